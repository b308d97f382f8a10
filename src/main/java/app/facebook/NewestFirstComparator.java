/*
 * Raw comparator on File objects that orders by lastModified, descending. The arguments are
 * swapped so newer files come first, and any non-File argument throws ClassCastException.
 */
package app.facebook;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstComparator implements Comparator {
    @Override
    public final int compare(Object f1, Object f2) {
        File file = (File) f1;
        File otherFile = (File) f2;
        return Long.valueOf(otherFile.lastModified()).compareTo(Long.valueOf(file.lastModified()));
    }
}
