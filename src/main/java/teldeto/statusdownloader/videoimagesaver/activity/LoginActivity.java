package teldeto.statusdownloader.videoimagesaver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import helper.StoryCache;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.dpDownload.utils.LollipopFixedWebView;

/**
 * Facebook sign-in in a WebView. Once a page finishes with the session cookies (c_user and xs)
 * set, they are kept as "FbCOOKIES_Id" for the page and story fetches, the story cache is marked
 * signed in, and RESULT_OK goes back to the caller (request code 100).
 */
public class LoginActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public LollipopFixedWebView webView;
    /** True until a session has been found. */
    public boolean loginPending = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        webView = findViewById(R.id.activity_auth_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new LoginWebViewClient());
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.loadUrl("https://m.facebook.com/login/");
    }

    public final class LoginWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String cookies = CookieManager.getInstance().getCookie(url);
            if (loginPending && cookies != null && cookies.contains("c_user=") && cookies.contains("xs=")) {
                loginPending = false;
                ApplicationDownloader.preferencesEditor.putString("FbCOOKIES_Id", cookies).commit();
                new StoryCache(LoginActivity.this).put("login", "true");
                Toast.makeText(LoginActivity.this, "You have logged in facebook now.", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }
}
