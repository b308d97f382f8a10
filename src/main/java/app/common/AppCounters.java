package app.common;

import app.download.ui.StatusAdapter;

/**
 * The counters and flags that several screens share. Each meaning has one field, whatever name a
 * caller used for it.
 */
public final class AppCounters {
    /** Clicks counted toward the next interstitial ad; set back to 0 when one is shown. */
    public static int clickCount;

    /**
     * The current link's media has been handled (saved, or "Already downloaded" shown), so later
     * callbacks for it do nothing. Cleared when a new link is fetched.
     */
    public static boolean downloadHandled;

    /** The Facebook "Already Downloaded" notice has been shown. */
    public static boolean alreadyDownloadedToastShown;

    /**
     * Saved media was deleted (a file of My creation, or a whole album): the status list reloads
     * when it next resumes, so its saved marks match the disk.
     */
    public static boolean reloadStatuses;

    /** File name and platform ("Insta", "fb") of the video the player's save button stores. */
    public static String downloadFileName;
    public static String downloadPlatform;

    /** Marks a lazy value that has not been computed yet. */
    public static final Object UNINITIALIZED = new Object();

    private AppCounters() {
    }

    public static String getMimeType(String path) {
        return StatusAdapter.MimeHelper.getMimeType(path);
    }
}
