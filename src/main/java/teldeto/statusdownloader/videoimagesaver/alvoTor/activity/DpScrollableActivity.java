/*
 * Shows the device's image folders as swipeable tabs and starts folder loading once storage or
 * media read permissions are granted. onCreate stores the screen width in a static field, replaces
 * the static folder lists on ApplicationDownloader, posts FetchCreatorsTask to the main looper,
 * then either calls loadImageFolders or requests permissions with code 120.
 * onRequestPermissionsResult starts the same load only when every needed permission is granted.
 * The static onDataLoaded builds the pager and tabs from ApplicationDownloader.folderNames.
 */
package teldeto.statusdownloader.videoimagesaver.alvoTor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.alvotor.FetchCreatorsTask;
import app.alvotor.ViewPagerTabListener;

import app.veltania.FolderPagerAdapter;

import app.listeners.MultiActionListener;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

public final class DpScrollableActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;
    public static final int INITIAL_VALUE = 0;

    public ProgressBar loadingView;

    /**
     * Static so it can be read without an activity reference; it is written on each onCreate.
     */
    public static int screenWidth;

    public final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public final String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
    };

    /**
     * Runtime permissions exist only above API 22; on older devices isPermissionGranted always
     * returns true.
     */
    public final boolean needsPermissionCheck = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;

    public final boolean isPermissionGranted(String permission) {
        return !needsPermissionCheck || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Static and given the activity, so it can run from outside; folderNames must already be
     * filled.
     */
    public static final void onDataLoaded(DpScrollableActivity activity) {
        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        FolderPagerAdapter folderPagerAdapter = new FolderPagerAdapter(activity.getSupportFragmentManager(), ApplicationDownloader.folderNames.size(), ApplicationDownloader.folderNames);
        viewPager.setAdapter(folderPagerAdapter);
        // Keeps every page alive: 5 folders give a limit of 4, plus the current page, so all 5.
        // With 0 or 1 pages it uses 1, the ViewPager minimum.
        viewPager.setOffscreenPageLimit(folderPagerAdapter.count > 1 ? folderPagerAdapter.count - 1 : 1);
        viewPager.setCurrentItem(0);
        TabLayout tabLayout = activity.findViewById(R.id.tabs);
        // Creates one tab per adapter page, so the tab count below matches the pager.
        tabLayout.setupWithViewPager(viewPager);
        int tabCount = tabLayout.getTabCount();
        // remove the long-press tooltip from every tab
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TabLayout.TabView tabView = tab.view;
            // A null tooltip removes the label that would otherwise show on long press.
            TooltipCompat.setTooltipText(tabView, null);
        }
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager, tabLayout));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both permission requests use code 120, so this one check covers either branch.
        if (requestCode == 120) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result arrays are not read; the current permission state is checked again,
                // and all three media permissions must be held.
                if (isPermissionGranted(mediaPermissions[0]) && isPermissionGranted(mediaPermissions[1]) && isPermissionGranted(mediaPermissions[2])) {
                    ApplicationDownloader.instance.loadImageFolders();
                }
            } else if (isPermissionGranted(storagePermissions[0]) && isPermissionGranted(storagePermissions[1])) {
                ApplicationDownloader.instance.loadImageFolders();
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dp_scrollable);
        // get screen info
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        // permitAll lifts the StrictMode thread policy, so disk and network calls on the main
        // thread raise no penalties.
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy
                .Builder()
                .permitAll()
                .build();
        StrictMode.setThreadPolicy(threadPolicy);

        // Fresh containers replace any left by an earlier instance before folders are loaded.
        ApplicationDownloader.bucketNames = new ArrayList<>();
        ApplicationDownloader.bucketIds = new ArrayList<>();

        ApplicationDownloader.folderNames = new ArrayList<>();

        ApplicationDownloader.positions = new ArrayList<>();

        ApplicationDownloader.imageFoldersByBucket = new HashMap<>();


        loadingView = findViewById(R.id.progreees);

        findViewById(R.id.back).setOnClickListener(new MultiActionListener(2, this));

        // Posted before the permission checks, so it runs 50 ms later whether or not loading
        // starts now.
        new Handler(Looper.getMainLooper()).postDelayed(new FetchCreatorsTask(this), 50);

        // API 33 and above use the split media permissions; older versions use the storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isPermissionGranted(mediaPermissions[0]) || !isPermissionGranted(mediaPermissions[1]) || !isPermissionGranted(mediaPermissions[2])) {
                // Returning here skips loadImageFolders. Loading then waits for the
                // request-code-120 check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, mediaPermissions, 120);
                return;
            }
        } else if (!isPermissionGranted(storagePermissions[0]) || !isPermissionGranted(storagePermissions[1])) {
            ActivityCompat.requestPermissions(this, storagePermissions, 120);
            return;
        }

        // Reached only when all permissions for this API level are already held.
        ApplicationDownloader.instance.loadImageFolders();
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly instead of calling the default back handling.
        finish();
    }

}
