package app.listeners;

import java.io.File;
import java.util.Comparator;

import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;
import app.checks.Intrinsics;

public final class FileDateComparator implements Comparator {
    // Orders files with the most recently modified first.
    @Override
    public final int compare(Object o1, Object o2) {
        File file = (File) o1;
        File file2 = (File) o2;
        Intrinsics.checkNotNullParameter(file, "f1");
        Intrinsics.checkNotNullParameter(file2, "f2");
        // f2's time is read first, so the order is reversed. For example, with f1 at 200 and f2 at
        // 100 the result is -1, so f1 sorts first. Equal times give 0.
        long lastModified = file2.lastModified();
        long lastModified2 = file.lastModified();
        return Integer.valueOf(lastModified < lastModified2 ? -1 : lastModified == lastModified2 ? 0 : 1).intValue();
    }
}
