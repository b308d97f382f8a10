/*
 * Signs the user in through a web login page in a WebView and saves the resulting session cookies.
 * onCreate clears all WebView cookies, then loads the login page, and LoginWebViewClient inspects
 * the cookies as pages start and finish. In login mode, once sessionid, csrftoken and ds_user_id
 * are all present, it stores them through AppPreferences, writes a "pull" cookie string to the
 * default preferences, returns RESULT_OK and finishes. With the "LogIn" extra set to false, it
 * instead clears the cookies and empties "pull".
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kf.CookiesRemovedCallback;

import app.instagram.AppPreferences;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.dpDownload.utils.LollipopFixedWebView;

public class ActivityLoginAuth extends AppCompatActivity {
    public final static int DEFAULT_VALUE = 0;
    public LollipopFixedWebView webView;
    /**
     * Taken from the "LogIn" extra and true when absent; false switches onPageFinished to clearing
     * cookies.
     */
    public boolean loginMode = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        webView = findViewById(R.id.activity_auth_webview);
        loginMode = getIntent().getBooleanExtra("LogIn", true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new LoginWebViewClient());
        // API 22 and up remove cookies asynchronously and then flush; older devices use
        // CookieSyncManager to push the removal to storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(ActivityLoginAuth.this);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }

        // Keeps cookies that other domains set during login in this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.loadUrl("https://www.instagram.com/accounts/login/");
    }


    /**
     * onPageStarted clears leftover cookies as the login page starts, and onPageFinished collects
     * cookies once a page has loaded.
     */
    public final class LoginWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Nothing happens until the finished page's URL has cookies.
            if (CookieManager.getInstance().getCookie(url) != null) {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ActivityLoginAuth.this.getBaseContext());

                if (loginMode) {
                    try {
                        String sessionid = getCookieValue(url, "sessionid");
                        String csrftoken = getCookieValue(url, "csrftoken");
                        String userId = getCookieValue(url, "ds_user_id");

                        // All three must be present; a page that finishes before sign-in completes
                        // lacks some of them, so the check waits for a later page.
                        if (sessionid != null && csrftoken != null && userId != null) {
                            AppPreferences.getInstance(ActivityLoginAuth.this).putPref("Cookies", CookieManager.getInstance().getCookie(url));
                            AppPreferences.getInstance(ActivityLoginAuth.this).putPref("csrf", csrftoken);
                            AppPreferences.getInstance(ActivityLoginAuth.this).putPref("session_id", sessionid);
                            AppPreferences.getInstance(ActivityLoginAuth.this).putPref("user_id", userId);

                            AppPreferences.getInstance(ActivityLoginAuth.this).setInstaLogin(Boolean.TRUE);


                            // For example, userId "42" and sessionid "abc" give "ds_user_id=42;
                            // sessionid=abc;", the string the other screens send as their cookie
                            // header.
                            defaultSharedPreferences.edit().putString("pull", "ds_user_id=" + userId + "; sessionid=" + sessionid + ";").apply();
                            Toast.makeText(ActivityLoginAuth.this, "You have logged in instagram now.", Toast.LENGTH_SHORT).show();
                            webView.destroy();
                            Intent intent = new Intent();
                            intent.putExtra("result", "result");
                            // Returns RESULT_OK with a "result" extra; the callers shown decide by
                            // the stored "pull" cookie.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Clears the WebView cookies and empties "pull", so later checks of "pull"
                    // find no cookie.
                    CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(ActivityLoginAuth.this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    cookieManager.setAcceptCookie(true);
                    defaultSharedPreferences.edit().putString("pull", "").apply();
                    finish();
                }


            }
        }

        /**
         * Splits the URL's cookie header on ";" and returns the text after "=" in the first entry
         * that contains cookieName. For example, "csrftoken=x; sessionid=y" with "sessionid"
         * returns "y". It returns null when there are no cookies or no entry matches. An entry
         * without "=" throws, which onPageFinished catches.
         */
        public static String getCookieValue(String url, String cookieName) {
            String cookies = CookieManager.getInstance().getCookie(url);
            if (cookies != null && !cookies.isEmpty()) {
                String[] cookieArr = cookies.split(";");
                for (String cookieString : cookieArr) {
                    if (cookieString.contains(cookieName)) {
                        String[] nameAndValue = cookieString.split("=");
                        return nameAndValue[1];
                    }
                }
            }
            return null;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            try {
                if (!url.contains("instagram.com/accounts/login")) {
                    return;
                }

                // start the login page without an old session
                if (CookieManager.getInstance().getCookie(url) != null) {
                    if (loginMode) {
                        ActivityLoginAuth.this.getBaseContext();
                        CookieManager cookieManager = CookieManager.getInstance();
                        // Removal runs asynchronously, and CookiesRemovedCallback receives the
                        // outcome.
                        cookieManager.removeAllCookies(new CookiesRemovedCallback());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Detaches the WebView from its parent before destroying it, then lets the activity finish
     * tearing down.
     */
    @Override
    public final void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
