/*
 * Shows one user's profile picture full screen and enables a download button once it has loaded.
 * onCreate puts up a non-cancelable progress dialog and reads the user from the "user" extra. It
 * then fetches profile data one of two ways, depending on whether a login cookie is stored under
 * the "pull" preference. Network responses go to listener objects built with this activity.
 * handleProfilePicUrl stores a resolved URL on the shared user model, and loadProfileImage draws
 * it with Picasso and dismisses the dialog on each of its outcomes.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import a5.UserDetailResponseListener;

import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import i5.UserInfoErrorListener;

import java.util.HashMap;
import java.util.Map;

import k9.UserInfoResponseListener;

import kf.LoginButtonListener;
import kf.NegativeButtonListener;
import kf.ProfilePicResponseListener;
import kf.SimpleProfilePicErrorListener;
import kf.SimpleProfilePicResponseListener;
import kf.UserInfoRequest;

import ma.CookieUserInfoErrorListener;

import nf.ApiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.dpDownload.models.InstaUserModel;

import com.squareup.picasso.Picasso;

import app.listeners.ActionClickListener5;
import app.listeners.DialogActionListener;
import app.listeners.MainScreenCallbacks;
import com.android.volley.toolbox.JsonObjectRequest;
import com.squareup.picasso.Callback;

public class ActivityDpImageShow extends AppCompatActivity {

    /**
     * Prefix for the server endpoints used by requestProfilePicById and requestProfilePicByName.
     * It is set in onCreate only when extras are present, and stays the empty string if decoding
     * throws.
     */
    public String baseUrl = "";
    /**
     * Blocking "please wait" dialog built in onCreate. It can stay null if building it threw, so
     * every dismissal checks for null first.
     */
    public Dialog progressDialog;
    public final static int DEFAULT_VALUE = 0;
    public static final int INITIAL_VALUE = 0;
    /**
     * Parsed from the "user" extra in onCreate; its pk and username key every request, and its
     * profile_pic_url feeds loadProfileImage. It stays null when the activity starts without
     * extras, so the request methods rely on onCreate having filled it.
     */
    public InstaUserModel user;
    /**
     * Stays disabled until Picasso reports a successful load, so the download action cannot run
     * before an image is on screen.
     */
    public ImageView downloadButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_image_show);
        // hide the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        downloadButton = findViewById(R.id.button);
        findViewById(R.id.back).setOnClickListener(new DialogActionListener(this, 3));

        // Only the success callback in loadProfileImage turns this back on.
        downloadButton.setEnabled(false);
        downloadButton.setOnClickListener(new ActionClickListener5(this, 4));
        // If the custom dialog cannot be built or shown, a long toast with the same text is used
        // instead, and progressDialog may be null or not showing.
        try {
            String message = getString(R.string.strPleaseWait);
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the user waits until a load path dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.loading_screen2);
            ((TextView) progressDialog.findViewById(R.id.text_dialog)).setText(message);
            progressDialog.show();
        } catch (Exception e) {
            Toast.makeText(ActivityDpImageShow.this, getString(R.string.strPleaseWait), Toast.LENGTH_LONG).show();
        }
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // Gson maps the JSON string to InstaUserModel; a missing extra gives a null string,
            // which Gson turns into a null user.
            this.user = new Gson().fromJson(extras.getString("user"), InstaUserModel.class);
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            try {
                this.baseUrl = ApiUtils.decode("");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // With no stored "pull" cookie, the user info is fetched without a cookie through
            // UserInfoRequest. The return skips the cookie path below, which runs only when a
            // cookie exists.
            if (defaultSharedPreferences.getString("pull", "").equals("")) {
                String url;
                try {
                    // The user's pk sits between a decoded prefix and a decoded suffix; if
                    // decoding fails, the URL falls back to the empty string.
                    url = ApiUtils.decode("") + this.user.pk + ApiUtils.decode("");
                } catch (Exception e3) {
                    e3.printStackTrace();
                    url = "";
                }
                Request request = new UserInfoRequest(url, new UserInfoResponseListener(this), new UserInfoErrorListener(this));
                // 5000 ms initial timeout, with Volley's default retry count and backoff
                // multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                Volley.newRequestQueue(this).add(request);
                return;
            }
            requestProfilePicWithCookie();
        }
    }

    /**
     * Receives a profile picture URL. An empty string shows a login prompt instead, with the
     * negative button wired to NegativeButtonListener and the positive one to LoginButtonListener.
     * A non-empty URL is written into user, and loadProfileImage starts the download; any
     * exception there is swallowed, leaving the dialog as it was.
     */
    public final void handleProfilePicUrl(String url) {
        if (url.equals("")) {
            // Both isFinishing checks keep a dialog from being attached to an activity that is
            // closing.
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDpImageShow.this);
                builder.setTitle(getString(R.string.strLogin));
                builder.setMessage(getString(R.string.strLoginMsg));
                builder.setCancelable(true);
                builder.setNegativeButton(getString(R.string.strCancel), new NegativeButtonListener(0, this));
                builder.setPositiveButton(R.string.strLogin, new LoginButtonListener(this));
                if (!ActivityDpImageShow.this.isFinishing()) {
                    builder.create().show();
                }
            }
            return;
        }
        try {
            user.setProfile_pic_url(url);
            loadProfileImage();
        } catch (Exception e) {
        }
    }

    /**
     * Posts to baseUrl a JSON body with pk, username, the app version code and name, and a
     * signature. If ApiUtils.sign throws, the signature is dropped; a JSONException leaves params
     * partly filled; in both cases the request is still sent. Its 10 s initial timeout is longer
     * than the 5 s used by the other requests here.
     */
    public final void requestProfilePicById() {
        String url;
        try {
            url = this.baseUrl + ApiUtils.decode("");
        } catch (Exception e) {
            e.printStackTrace();
            url = "";
        }
        JSONObject params = new JSONObject();
        try {
            params.put("p", this.user.pk);
            params.put("u", this.user.username);
            params.put("v1", ApiUtils.versionCode(this));
            params.put("v2", ApiUtils.versionName(this));
            try {
                // The signed input is pk concatenated with username, for example pk 123 and
                // username "abc" sign "123abc".
                params.put("a", ApiUtils.sign(this.user.pk + this.user.username));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } catch (JSONException e2) {
        }
        Request request = new JsonObjectRequest(url, params, new ProfilePicResponseListener(this), new MainScreenCallbacks(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Lookup by username only: posts q, the version pair and a signature over the username, with a
     * 5 s timeout and its own pair of listeners.
     */
    public final void requestProfilePicByName() {
        String url;
        try {
            url = this.baseUrl + ApiUtils.decode("");
        } catch (Exception e) {
            e.printStackTrace();
            url = "";
        }
        JSONObject params = new JSONObject();
        try {
            params.put("q", this.user.username);
            params.put("v1", ApiUtils.versionCode(this));
            params.put("v2", ApiUtils.versionName(this));
            try {
                params.put("a", ApiUtils.sign(this.user.username));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } catch (JSONException e2) {
        }
        Request request = new JsonObjectRequest(url, params, new SimpleProfilePicResponseListener(this), new SimpleProfilePicErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Fetches user details for user.pk with a GET that carries the stored login cookie, handing
     * the response to UserDetailResponseListener. onActivityResult also calls this after a login,
     * so the headers are read when the request is sent rather than captured here.
     */
    public final void requestProfilePicWithCookie() {
        String url = "";
        try {
            url = ApiUtils.decode("") + this.user.pk + ApiUtils.decode("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request request = new StringRequest(url, new UserDetailResponseListener(this), new CookieUserInfoErrorListener(this)) {
            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> hashMap = new HashMap<>();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ActivityDpImageShow.this);
                String headerPull = defaultSharedPreferences.getString("pull", "");
                String headerPull2 = defaultSharedPreferences.getString("pull2", "");
                // send the stored login cookie, preferring "pull"
                if (!headerPull.equals("")) {
                    hashMap.put("cookie", headerPull);
                } else if (!headerPull2.equals("")) {
                    hashMap.put("cookie", headerPull2);
                }
                // Fixed mobile-app User-Agent. The last format slot gets an empty string here,
                // while ActivityDpLoadingRequest fills it with a model name.
                hashMap.put("User-Agent", String.format("Instagram 155.0.0.37.107 Android (%s/%s; 640dpi; 1440x2560; %s; %s; hero2lte; samsungexynos8890; en_US)", new Object[]{"23", "6.0.1", "samsung", ""}));
                hashMap.put("Charset", "UTF-8");
                hashMap.put("Accept", "application/json");
                return hashMap;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Expects a non-null profile_pic_url. An empty URL only dismisses the dialog. Otherwise
     * Picasso loads into photo_view; on success it dismisses the dialog, enables downloadButton
     * and raises the download counter, and on error it shows a toast and dismisses the dialog
     * while the button stays disabled.
     */
    public final void loadProfileImage() {
        if (!user.getProfile_pic_url().equals("")) {
            Picasso.get().load(user.getProfile_pic_url()).into((ImageView) findViewById(R.id.photo_view), new Callback() {
                @Override
                public final void onSuccess() {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    downloadButton.setEnabled(true);
                    // Read-then-write of the static counter, so each successful display turns, for
                    // example, 4 into 5.
                    ApplicationDownloader.setDownloadCount(ApplicationDownloader.getDownloadCount() + 1);
                }

                @Override
                public final void onError(Exception e) {
                    Toast.makeText(ActivityDpImageShow.this, ActivityDpImageShow.this.getString(R.string.strImageloading), Toast.LENGTH_SHORT).show();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            });
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs whenever a child activity returns, whatever the request code or result. If a "pull"
     * cookie now exists, the cookie request is retried; otherwise the dialog is dismissed and the
     * screen closes, since nothing is left to load.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!PreferenceManager.getDefaultSharedPreferences(this).getString("pull", "").equals("")) {
            requestProfilePicWithCookie();
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        finish();
    }
}
