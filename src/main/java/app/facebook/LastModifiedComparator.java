package app.facebook;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files from newest to oldest by last modification time.
 */
public final class LastModifiedComparator implements Comparator<File> {
    @Override
    public final int compare(File f1, File f2) {
        // The arguments are swapped against natural order, so later times come first; equal times
        // compare as 0.
        return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
    }
}
