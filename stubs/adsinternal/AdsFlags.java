package adsinternal;

import android.content.Context;

// Stand-in for the Mobile Ads flags (not served): there is no flag server, so each flag keeps its default.
public final class AdsFlags {
    public static final Flag initOnWorkerThread = new Flag(false);

    public static void init(Context context) {
    }

    public static final class Flag {
        private final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object value() {
            return defaultValue;
        }
    }
}
