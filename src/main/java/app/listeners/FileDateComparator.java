/*
 * Comparator that puts File objects in descending order of lastModified.
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;

import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FileDateComparator implements Comparator {
    // Orders files with the most recently modified first.
    @Override
    public final int compare(Object first, Object second) {
        File f1 = (File) first;
        File f2 = (File) second;
        Intrinsics.checkNotNullParameter(f1, "f1");
        Intrinsics.checkNotNullParameter(f2, "f2");
        long f2Time = f2.lastModified();
        long f1Time = f1.lastModified();
        // With f1 at 200 and f2 at 100 the result is -1, so f1 comes first; File.lastModified
        // returns 0 for a missing file, so such files sort last.
        return f2Time < f1Time ? -1 : f2Time == f1Time ? 0 : 1;
    }
}
