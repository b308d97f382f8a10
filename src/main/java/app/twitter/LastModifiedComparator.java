/*
 * Comparator over File objects, used to sort a directory listing by modification time; any other
 * type fails the cast with ClassCastException.
 */
package app.twitter;

import java.io.File;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

// Orders files so that the most recently modified come first.
public final class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        Intrinsics.checkNotNullParameter(file, "f1");
        Intrinsics.checkNotNullParameter(file2, "f2");
        long lastModified = file2.lastModified();
        long lastModified2 = file.lastModified();
        // The operands are swapped: with f1 at 200 and f2 at 100, 100 < 200 gives -1, so f1 sorts
        // first.
        return lastModified < lastModified2 ? -1 : lastModified == lastModified2 ? 0 : 1;
    }
}
