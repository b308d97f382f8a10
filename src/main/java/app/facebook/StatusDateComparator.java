/*
 * Orders StatusModel entries newest first by comparing the second entry's date against the first's
 * with Long.compare.
 */
package app.facebook;

import java.util.Comparator;

import teldeto.statusdownloader.videoimagesaver.model.StatusModel;

public final class StatusDateComparator implements Comparator<StatusModel> {

    public final int compare( StatusModel statusModel,  StatusModel statusModel2) {
        return Long.compare(statusModel2.getDate(), statusModel.getDate());
    }
}
