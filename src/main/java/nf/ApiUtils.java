package nf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

/**
 * Request helpers of the profile-picture downloader. The endpoint constants it once turned into
 * URLs are not in this source, so decode holds no key and no cipher: it hands back the text it is
 * given, and a call with "" stays "".
 */
public final class ApiUtils {

    public static String decode(String encoded) throws Exception {
        return encoded;
    }

    public static int versionCode(Context context) {
        return info(context).versionCode;
    }

    public static String versionName(Context context) {
        return info(context).versionName;
    }

    /** The "a" field of a request: the SHA-256 of the signed text, as lower-case hex. */
    public static String sign(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
