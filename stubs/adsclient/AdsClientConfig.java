package adsclient;

import adsinternal.AdsFlags;

// Stand-in for the Mobile Ads client configuration (not served): no flag is overridden, so each reads its default.
public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();
    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object read(AdsFlags.Flag flag) {
            return flag.value();
        }
    }
}
