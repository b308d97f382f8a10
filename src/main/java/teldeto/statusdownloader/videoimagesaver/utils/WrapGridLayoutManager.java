package teldeto.statusdownloader.videoimagesaver.utils;

import androidx.recyclerview.widget.GridLayoutManager;

/** Three-column grid of the status and download lists. */
public class WrapGridLayoutManager extends GridLayoutManager {

    public WrapGridLayoutManager() {
        super(null, 3);
    }
}
