/*
 * Wraps one private SharedPreferences file holding a login flag and arbitrary string values.
 * getInstance lazily creates one shared object, and every write uses apply, so it is committed
 * asynchronously.
 */
package app.instagram;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    public final SharedPreferences prefs;

    public static AppPreferences instance;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("AllInOneDownloader", Context.MODE_PRIVATE);
    }

    /**
     * The first Context passed creates the shared object; later calls return that same object and
     * ignore their argument.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public Boolean isInstaLogin() {
        return prefs.getBoolean("IsInstaLogin", false);
    }

    public void setInstaLogin(Boolean isLogin) {
        prefs.edit().putBoolean("IsInstaLogin", isLogin).apply();
    }

    public void putPref(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Returns an empty string, not null, for a key that was never stored.
     */
    public String getPref(String key) {
        return prefs.getString(key, "");
    }


}
