package v8;

import android.app.PendingIntent;

// Stand-in for Play Core's AppUpdateInfo (not served): a is updateAvailability, b is installStatus; a(options) is the intent that starts an update of that type.
public final class a_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int INSTALL_STATUS_UNKNOWN = 0;
    public final int a;
    public final int b;

    public a_2(int updateAvailability, int installStatus) {
        this.a = updateAvailability;
        this.b = installStatus;
    }

    /** The store has no newer version, so there is no update to start. */
    public PendingIntent a(c_2 options) {
        return null;
    }
}
