package app.callbacks;

import teldeto.statusdownloader.videoimagesaver.model.TrayModel;

/**
 * Tap on a story tray of a TrayAdapter.
 */
public interface TrayClickListener {
    void onTrayClick(TrayModel tray);
}
