package v8;

import android.app.PendingIntent;

// Stand-in for Play Core's AppUpdateInfo (not served): a is updateAvailability, b is installStatus; a(options) is the intent that starts an update of that type.
public final class a_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int INSTALL_STATUS_UNKNOWN = 0;
    public final int a;
    public final int b;
    private final PendingIntent updateIntent;

    public a_2(int updateAvailability, int installStatus, PendingIntent updateIntent) {
        this.a = updateAvailability;
        this.b = installStatus;
        this.updateIntent = updateIntent;
    }

    public PendingIntent a(c_2 options) {
        return a == UPDATE_AVAILABLE ? updateIntent : null;
    }
}
