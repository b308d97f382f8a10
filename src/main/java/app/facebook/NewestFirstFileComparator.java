/*
 * Sorts files newest first by swapping the arguments of Long.compare on lastModified().
 */
package app.facebook;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstFileComparator implements Comparator<File> {
    @Override
    public int compare(File file1, File file2) {
        return Long.compare(file2.lastModified(), file1.lastModified());
    }
}
