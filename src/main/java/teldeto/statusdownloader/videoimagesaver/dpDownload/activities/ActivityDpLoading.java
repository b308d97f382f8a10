/*
 * Searches users by the text from the "search" extra and lists the results in a RecyclerView
 * through UserAdapter, whose clicks go to UserClickListener. onCreate picks the search path from
 * the "pull" preference: a cookie-less request through ActivityDpLoadingRequest when no cookie is
 * stored, or searchUsersWithCookie when one is. Two further searches post signed JSON to the
 * server at baseUrl, and all responses go to listener objects built with this activity.
 * ensureLoggedIn offers a login dialog or opens ActivityLoginAuth with request code 10, and
 * onActivityResult uses that result to search again or close.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.alvotor.DialogClickHandler;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import j5.CookieSearchResponseListener;
import j5.DownloadProgressHandler;
import j5.SearchResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kf.LoginCancelListener;
import kf.SearchErrorListener;
import kf.UserClickListener;

import lf.UserAdapter;

import ma.CookieSearchErrorListener;

import nf.ApiUtils;

import o9.ServerSearchErrorListener;
import o9.SearchRetryErrorListener;
import o9.SearchUsersResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.dpDownload.utils.LinearLayoutManagerWrapper;

import app.listeners.ActionClickListener;
import com.android.volley.toolbox.JsonObjectRequest;

public class ActivityDpLoading extends AppCompatActivity {
    /**
     * Passed to UserAdapter in onCreate; being final, the reference stays the same for the
     * activity's whole life.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Server prefix for the two JSON searches; it is decoded in onCreate and stays null if
     * decoding throws.
     */
    public String baseUrl;
    public final static int DEFAULT_VALUE = 0;
    public static final int INITIAL_INDEX = 0;
    public static final int REQUEST_CODE = 0;

    public LottieAnimationView animationView;
    public UserAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Raw text from the "search" extra. It is appended unencoded to the GET URLs and sent as q,
     * and as the signing input, in the JSON searches.
     */
    public String searchQuery;
    public TextView actionText;

    /**
     * Cookie-less search: a decoded prefix followed by the query, for example the prefix plus
     * "cat". It is sent through ActivityDpLoadingRequest for its fixed headers, with a 5 s
     * timeout.
     */
    public final void searchUsers() {
        String url = "";
        try {
            url = ApiUtils.decode("") + this.searchQuery;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request request = new ActivityDpLoadingRequest(url, new SearchResponseListener(this), new SearchErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Posts q, the app version code and name, and a signature of the query to baseUrl. It differs
     * from searchUsersOnServer only in its listeners and in its 10 s initial timeout instead of 5
     * s. A failed signature or a JSONException still lets the request go out with what was filled.
     */
    public final void searchUsersOnServerBeforeLogin() {
        String url;
        try {
            url = this.baseUrl + ApiUtils.decode("");
        } catch (Exception e) {
            e.printStackTrace();
            url = "";
        }
        JSONObject params = new JSONObject();
        try {
            params.put("q", this.searchQuery);
            params.put("v1", ApiUtils.versionCode(this));
            params.put("v2", ApiUtils.versionName(this));
            try {
                params.put("a", ApiUtils.sign(this.searchQuery));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } catch (JSONException e2) {
        }
        Request request = new JsonObjectRequest(url, params, new SearchUsersResponseListener(this), new ServerSearchErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Same body and URL as searchUsersOnServerBeforeLogin, but results go to
     * DownloadProgressHandler and errors to SearchRetryErrorListener, with a 5 s timeout.
     */
    public final void searchUsersOnServer() {
        String url;
        try {
            url = this.baseUrl + ApiUtils.decode("");
        } catch (Exception e) {
            e.printStackTrace();
            url = "";
        }
        JSONObject params = new JSONObject();
        try {
            params.put("q", this.searchQuery);
            params.put("v1", ApiUtils.versionCode(this));
            params.put("v2", ApiUtils.versionName(this));
            try {
                params.put("a", ApiUtils.sign(this.searchQuery));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } catch (JSONException e2) {
        }
        Request request = new JsonObjectRequest(url, params, new DownloadProgressHandler(this), new SearchRetryErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_loading);
        // hide the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        try {
            // Decoded before any request is queued, so the server searches can build their URLs.
            this.baseUrl = ApiUtils.decode("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.recyclerView = findViewById(R.id.recyclerView);
        animationView = findViewById(R.id.LottieAnimationView1);
        actionText = findViewById(R.id.TextView1);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(1, this));
        this.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper());
        adapter = new UserAdapter(items);
        this.recyclerView.setAdapter(adapter);

        // Must be read before the search below uses it; a missing extra leaves it null.
        searchQuery = getIntent().getStringExtra("search");
        // Attached before any request is queued, so no result can arrive ahead of the listener.
        adapter.clickListener = new UserClickListener(this);
        // Any exception while reading preferences or queuing is swallowed, leaving the screen
        // without a search.
        try {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            if (defaultSharedPreferences.getString("pull", "").equals("")) {
                searchUsers();
            } else {
                searchUsersWithCookie();
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Same URL as searchUsers, but the headers are built at send time from the stored cookies, and
     * responses go to CookieSearchResponseListener.
     */
    public final void searchUsersWithCookie() {
        String url = "";
        try {
            url = ApiUtils.decode("") + this.searchQuery;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request request = new StringRequest(url, new CookieSearchResponseListener(this), new CookieSearchErrorListener(this)) {
            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> hashMap = new HashMap<>();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ActivityDpLoading.this);
                String headerPull = defaultSharedPreferences.getString("pull", "");
                String headerPull2 = defaultSharedPreferences.getString("pull2", "");
                // send the stored login cookie, preferring "pull"
                if (!headerPull.equals("")) {
                    hashMap.put("cookie", headerPull);
                } else if (!headerPull2.equals("")) {
                    hashMap.put("cookie", headerPull2);
                }
                // The model slot is left empty here, while ActivityDpLoadingRequest sends a model
                // name.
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
     * Only request code 10, the login opened by ensureLoggedIn, is handled. A stored cookie
     * re-runs the search; with no saved cookie, the screen closes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String loginCookie = PreferenceManager.getDefaultSharedPreferences(this).getString("pull", "");
        if (requestCode == 10) {
            if (!loginCookie.equals("")) {
                try {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    // The cookie was just found non-empty, so this check picks
                    // searchUsersWithCookie unless the preference changed in between.
                    if (defaultSharedPreferences.getString("pull", "").equals("")) {
                        searchUsers();
                    } else {
                        searchUsersWithCookie();
                    }
                } catch (Exception e) {
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Shows the login dialog. If building or showing it throws, a toast is shown and
     * ActivityLoginAuth opens directly in login mode with request code 10, so onActivityResult
     * gets the outcome.
     */
    public final void ensureLoggedIn() {
        try {
            confirmLogIn();
        } catch (Exception e) {
            Toast.makeText(ActivityDpLoading.this, getString(R.string.strLoginMsg), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(ActivityDpLoading.this, ActivityLoginAuth.class);
            intent.putExtra("LogIn", true);
            ActivityDpLoading.this.startActivityForResult(intent, 10);
        }
    }

    /**
     * Cancelable login dialog: the negative button goes to LoginCancelListener and the positive
     * one to DialogClickHandler with argument 1. Exceptions thrown here are caught by
     * ensureLoggedIn.
     */
    public final void confirmLogIn() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.strLogin));
        builder.setMessage(getString(R.string.strLoginMsg));
        builder.setCancelable(true);
        builder.setNegativeButton(getString(R.string.strCancel), new LoginCancelListener(this));
        builder.setPositiveButton(R.string.strLogin, new DialogClickHandler(this, 1));
        builder.create().show();
    }
}
