package util;

import nf.ApiUtils;

/**
 * The link marker ActivityMain cuts a typed profile link at. The marker is stored like the
 * downloader's endpoints and read through the same ApiUtils.decode, so an empty one keeps the
 * whole text.
 */
public final class KeyHelper {

    public static String getKey(String encoded) throws Exception {
        return ApiUtils.decode(encoded);
    }
}
