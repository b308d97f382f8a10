/*
 * Shows one user's profile picture in a zoomable PhotoView, along with their username and full
 * name. onCreate decodes the user from the "user" intent extra with Gson and makes sure the shared
 * Room database exists. It then starts a Picasso load of profile_pic_url whose callback drives the
 * spinner, loading text and retry button. The static activityInstance gives other code the live
 * screen.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.ybq.android.spinkit.SpinKitView;

import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import kf.RetryClickListener;
import kf.PictureLoadCallback;

import androidx.room.Room;

import androidx.room.RoomDatabase;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.dpDownload.database.DatabaseApp;
import teldeto.statusdownloader.videoimagesaver.dpDownload.models.InstaUserModel;

import com.squareup.picasso.Picasso;

import app.listeners.ActionClickListener3;
import app.listeners.MultiClickListener;

public class ActivityLowQuality extends AppCompatActivity {

    public DatabaseApp databaseApp;
    public InstaUserModel userModel;
    /**
     * Cleared in onDestroy only while it still refers to the dying instance, so a newer screen's
     * reference survives an older screen's destruction.
     */
    public static ActivityLowQuality activityInstance;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_low_quality);
        activityInstance = this;
        if (getSupportActionBar() != null) {
            // hide() acts only while the bar is not yet hidden by the app, so it runs at most once per
            // action bar.
            getSupportActionBar().hide();
        }
        if (getIntent().getExtras() != null) {
            // The name label below reads userModel, so callers are expected to pass the "user"
            // extra as InstaUserModel JSON.
            userModel = new Gson().fromJson(getIntent().getExtras().getString("user"), InstaUserModel.class);
        }
        // Creates the shared "instadp" database only if no earlier code did. A version change
        // without a migration drops and recreates the tables, and queries may run on the main
        // thread.
        if (DatabaseApp.instance == null) {
            RoomDatabase.Builder<DatabaseApp> builder = Room.databaseBuilder(getApplicationContext(), DatabaseApp.class, "instadp");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            DatabaseApp.instance = (DatabaseApp) builder.build();
        }
        this.databaseApp = DatabaseApp.instance;
        SpinKitView spinKit = (SpinKitView) findViewById(R.id.spin_kit);
        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        TextView tvLoading = (TextView) findViewById(R.id.tvLoading);
        Button btnRetry = (Button) findViewById(R.id.btnRetry);
        findViewById(R.id.back).setOnClickListener(new MultiClickListener(4, this));
        // Any exception while starting the load is dropped, so the retry listener and name label
        // below are still set up.
        try {
            Picasso.get().load(userModel.getProfile_pic_url()).into(photoView, new PictureLoadCallback(spinKit, tvLoading, btnRetry));

        } catch (Exception unused) {
        }
        btnRetry.setOnClickListener(new RetryClickListener(this, btnRetry, tvLoading, spinKit, photoView));
        TextView tvUserName = (TextView) findViewById(R.id.a1);
        // For username abc and full name Ann Lee, the label is @abc, a line break, then Ann Lee.
        StringBuilder builder = new StringBuilder("@");
        builder.append(userModel.username);
        builder.append("\n");
        builder.append(userModel.full_name);
        tvUserName.setText(builder.toString());
        findViewById(R.id.button).setOnClickListener(new ActionClickListener3(this, 2));

    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (activityInstance == this) {
            activityInstance = null;
        }
    }
}
