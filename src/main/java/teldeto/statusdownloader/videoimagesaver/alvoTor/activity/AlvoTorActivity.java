/*
 * Screen that places a user-picked photo inside a circular mask under a spinning ring image and
 * saves the composed result. onCreate fills static fields (context, preferences, ring link, views)
 * that the static loadRingImage and other listeners read later. It also builds one flat gallery
 * list from ApplicationDownloader.albums and ties category tabs to that list through the offset of
 * each category's first item. A photo is picked through photogalery and comes back in
 * onActivityResult with request code 2020. Saving runs SaveImageTask, which writes capturedBitmap
 * to a JPEG, triggers a media scan, opens DpShareActivity and may show an interstitial ad.
 */
package teldeto.statusdownloader.videoimagesaver.alvoTor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppCounters;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;

import app.veltania.DemoMaskAdapter;

import app.alvotor.HideViewRunnable;
import app.alvotor.ImageLoadCallback;
import app.alvotor.RecyclerScrollListener;
import app.alvotor.TabResetListener;

import dpgrid.GridCategory;
import dpgrid.GridImage;

import dpmodel.DpCategory;
import dpmodel.DpImage;

import mycreation.MyCreationBackListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.endicon.CardClickListener;

import selection.Selection;

import tabs.SelectionState;
import app.tabs.TabSyncController;

import touch.TouchListener;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.alvoTor.view.MaskableFrameLayout;

import app.listeners.ActionClickListener6;

public class AlvoTorActivity extends AppCompatActivity {
    /**
     * Opened in onCreate from the "MyPREFERENCES" file, separate from the "ps" file that
     * ApplicationDownloader uses; it holds the PhotoSelected flag and one boolean per ring link.
     */
    public static SharedPreferences preferences;
    public String savedPath;
    public static RelativeLayout rewardedLayout;
    /**
     * Ring image URL from the launching intent's "link" extra, also used as the preference key
     * that marks that ring as unlocked.
     */
    public static String link;
    public static Context appContext;
    public static AppCompatImageView newBadge;
    public static ProgressBar progressBar;
    /**
     * Boxed; it is set from the "isPro" extra in onCreate and unboxed in onActivityResult.
     */
    public static Boolean isPro;



    /**
     * Tab index from the "Position_Category" extra, 0 by default, selected once the tab controller
     * is attached.
     */
    public static int selectedCategoryPosition;
    public static AppCompatImageView ringImage;
    public AppCompatImageView maskImage;
    public DemoMaskAdapter galleryAdapter;

    public TabSyncController tabScrollController;
    public ProgressDialog progressDialog;


    /**
     * Reloads the ring from link using only static fields, so it works only after onCreate has set
     * them. If the rewarded panel is showing, it first plays the down1 animation on it and posts a
     * HideViewRunnable 750 ms later.
     */
    public static void loadRingImage() {

        if (rewardedLayout.getVisibility() == View.VISIBLE) {
            rewardedLayout.startAnimation(AnimationUtils.loadAnimation(AlvoTorActivity.appContext, R.anim.down1));
            new Handler().postDelayed(new HideViewRunnable(), 750L);
        }
        RequestOptions options = new RequestOptions();
        progressBar.setVisibility(View.VISIBLE);
        RequestManager requestManager = Glide.with(AlvoTorActivity.appContext);
        // Default options are applied while holding the shared RequestManager's lock.
        synchronized (requestManager) {
            requestManager.applyDefaultRequestOptions(options);
        }
        requestManager.load(link).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                AlvoTorActivity.progressBar.setVisibility(View.GONE);
                // The ring makes one full turn about its own centre in 1000 ms at constant speed.
                Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                ringImage.startAnimation(rotateAnimation);
                // Returning false lets Glide still place the drawable into ringImage.
                return false;
            }

            @Override
            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The progress bar is left visible on failure; returning false lets Glide apply
                // any error drawable to ringImage.
                AlvoTorActivity.progressBar.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(ringImage);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2020 is the request code photogalery uses; the picked image arrives under the "imgUrl"
        // extra.
        if (requestCode == 2020 && resultCode == RESULT_OK && data != null) {
            ApplicationDownloader.selectedImageUrl = data.getStringExtra("imgUrl");
            Glide.with(appContext).load(ApplicationDownloader.selectedImageUrl).into(maskImage);
            // After a photo is chosen, the tab selection jumps back to the first category with
            // smooth scrolling.
            tabScrollController.selection.select(0);
            tabScrollController.selection.mode = SelectionState.Mode.smooth;
            galleryAdapter.notifyDataSetChanged();

            // Records that a photo has been chosen; onCreate clears this flag each time the screen
            // opens.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("PhotoSelected", true);
            editor.apply();


            if (preferences.getBoolean(link, false) || !isPro) {
                saveButton.setImageResource(R.drawable.ic_save_01_new);
            } else {
                saveButton.setImageResource(R.drawable.ic_save_01_new);
            }

        }
    }

    /**
     * Static so onActivityResult and outside listeners can reach it; onCreate sets it and attaches
     * a CardClickListener built with code 1.
     */
    public static AppCompatImageView saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_create);

        appContext = getApplicationContext();

        preferences = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);

        // commit writes synchronously, so the flag is false on disk before the rest of onCreate
        // runs.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("PhotoSelected", false);
        editor.commit();



        // Clears the photo URL left from an earlier visit; onActivityResult sets it again.
        ApplicationDownloader.selectedImageUrl = null;
        findViewById(R.id.img_back).setOnClickListener(new MyCreationBackListener(5, this));
        rewardedLayout = (RelativeLayout) findViewById(R.id.rel_rewarded);
        rewardedLayout.setVisibility(View.GONE);
        rewardedLayout.setOnClickListener(new ActionClickListener6(this, 1));
        progressBar = (ProgressBar) findViewById(R.id.progres);
        MaskableFrameLayout maskLayout = (MaskableFrameLayout) findViewById(R.id.mask_main);
        this.maskImage = (AppCompatImageView) findViewById(R.id.mask_img_1);
        ringImage = (AppCompatImageView) findViewById(R.id.img_ring);

        RelativeLayout cardMainNew = (RelativeLayout) findViewById(R.id.rel_main_new);
        RelativeLayout cardMainNewcenter = (RelativeLayout) findViewById(R.id.rel_main_center);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Both cards become squares of screen width minus the _20sdp dimension, so a 1080 px
        // screen where _20sdp is 40 px gives 1040 x 1040; requestLayout applies the new sizes.
        int cardSize = displayMetrics.widthPixels - (int) (getResources().getDimension(R.dimen._20sdp));
        cardMainNewcenter.getLayoutParams().height = cardSize;
        cardMainNewcenter.getLayoutParams().width = cardSize;
        cardMainNewcenter.requestLayout();
        cardMainNew.getLayoutParams().height = cardSize;
        cardMainNew.getLayoutParams().width = cardSize;
        cardMainNew.requestLayout();


        this.maskImage.setOnTouchListener(new TouchListener());

        link = getIntent().getStringExtra("link");
        isPro = getIntent().getBooleanExtra("isPro", false);
        selectedCategoryPosition = getIntent().getIntExtra("Position_Category", 0);


        newBadge = (AppCompatImageView) findViewById(R.id.img_new);
        // Reads the flag stored under the ring's link, not the PhotoSelected flag.
        Boolean photoSelected = preferences.getBoolean(link, false);
        // The badge and the rewarded panel appear only for a pro ring not yet marked under its
        // link. In every other case the badge is hidden and the panel stays hidden as set above.
        if (!isPro || photoSelected) {
            newBadge.setVisibility(View.GONE);
        } else {
            rewardedLayout.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.bottom_up));
            rewardedLayout.setVisibility(View.VISIBLE);
            newBadge.setVisibility(View.VISIBLE);
        }


        saveButton = (AppCompatImageView) findViewById(R.id.btnSave);
        saveButton.setOnClickListener(new CardClickListener(1, this));

        RequestOptions options = new RequestOptions();
        progressBar.setVisibility(View.VISIBLE);

        RequestManager requestManager = Glide.with(this);
        synchronized (requestManager) {
            requestManager.applyDefaultRequestOptions(options);
        }


        // The first ring load uses ImageLoadCallback instead of loadRingImage's inline listener.
        requestManager.load(link).listener(new ImageLoadCallback()).into(ringImage);
        maskLayout.setMask(null);
        maskLayout.setMask(R.drawable.mask_circle);


        ArrayList<String> names = new ArrayList<String>();
        // albums is a raw list, so each element is cast to DpCategory; names keeps the category
        // order.
        for (int i = 0; i < ApplicationDownloader.albums.size(); i++) {
            names.add(((DpCategory) ApplicationDownloader.albums.get(i)).name);
        }
        ArrayList<GridCategory> rawCategories = new ArrayList<GridCategory>();
        int categoryIndex = 0;
        for (int i = 0; i < names.size(); i++) {
            String category = names.get(i);
            // position always equals i here, since categoryIndex rises by one per category.
            int position = categoryIndex;
            int count = position + 1;

            ArrayList<GridImage> gridItems = new ArrayList<>();
            new ArrayList<GridImage>();
            List<DpImage> categoryImages = ((DpCategory) ApplicationDownloader.albums.get(i)).images;
            int size = categoryImages.size();
            Log.e("var16 ", "" + size);
            for (int imgIndex = 0; imgIndex < size; imgIndex++) {
                // Image ids restart at 0 in each category, so they are unique only within it; the
                // URL fills both the second and third arguments.
                int id = imgIndex;
                gridItems.add(new GridImage(
                        id,
                        categoryImages.get(imgIndex).url,
                        categoryImages.get(imgIndex).url,
                        categoryImages.get(imgIndex).path,
                        categoryImages.get(imgIndex).isPro));
            }
            rawCategories.add(new GridCategory(position, category, gridItems));
            categoryIndex = count;
        }

        galleryAdapter = new DemoMaskAdapter();
        // The adapter gets every category's images in one flat list in category order, and the
        // tabs are mapped onto it by the offsets built below.
        ArrayList<GridImage> combinedItems = new ArrayList<>();
        for (GridCategory cat : rawCategories) {
            combinedItems.addAll(cat.items);
        }
        galleryAdapter.items.clear();
        galleryAdapter.items.addAll(combinedItems);
        galleryAdapter.notifyDataSetChanged();
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(galleryAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        for (GridCategory category : rawCategories) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            String name = category.name;
            tabItem.setText(name);
            // Only the first tab added is passed true for selection.
            tabLayout.addTab(tabItem, tabLayout.getTabCount() == 0);
        }


        // Running start offsets: the list begins with 0 and each category adds its size, so
        // categories of 3, 5 and 2 images give [0, 3, 8, 10]. Entry i is where category i starts
        // in the flat list, and the last entry is the total.
        ArrayList<Integer> offsetList = new ArrayList<>();
        offsetList.add(0);

        for (GridCategory category : rawCategories) {
            int previous = offsetList.get(offsetList.size() - 1);
            offsetList.add(previous + category.items.size());
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        TabSyncController controller = new TabSyncController(
                (TabLayout) findViewById(R.id.tabLayout),
                recyclerView,
                offsetList,
                new Selection()
        );
        tabScrollController = controller;

        // The attached flag keeps the controller's scroll and tab listeners from being registered
        // twice.
        if (!controller.attached) {
            recyclerView.addOnScrollListener(controller.scrollListener);
            tabLayout.addOnTabSelectedListener(controller.tabSelectedListener);
            controller.attached = true;
        }


        tabScrollController.selection.select(selectedCategoryPosition);
        tabScrollController.selection.mode = SelectionState.Mode.smooth;
        tabLayout.setSmoothScrollingEnabled(true);

        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));

        // A null tooltip removes the long-press tooltip from each tab view; requireNonNull fails
        // at once if an index yields no tab.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            Objects.requireNonNull(tab);
            TooltipCompat.setTooltipText(tab.view, null);
        }


        // Registered after the controller's tab listener, so it is called after it.
        tabLayout.addOnTabSelectedListener(new TabResetListener(tabLayout));
    }



    /**
     * Writes the activity's capturedBitmap as a quality-100 JPEG to Downloads/All Video
     * Downloader/DP Creater/<current millis>.jpg, creating folders as needed, and returns that
     * path. capturedBitmap must be set before the call, and only an IOException is caught here.
     */
    public static String saveBitmapToFile(AlvoTorActivity activity) throws InterruptedException {
        String path;
        File dir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "All Video Downloader/DP Creater");
        path = dir + "/" + System.currentTimeMillis() + ".jpg";
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            Bitmap bitmap = activity.capturedBitmap;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // An empty path tells the caller that saving failed
            path = "";
        }
        return path;
    }

    public Bitmap capturedBitmap;




    /**
     * Runs saveBitmapToFile off the main thread behind a progress dialog. The result travels
     * through the savedPath field rather than the return value, so onPostExecute reads savedPath.
     */
    public final class SaveImageTask extends AsyncTask<Void, Integer, String> {
        @Override
        public final void onPreExecute() {
            progressDialog = new ProgressDialog(AlvoTorActivity.this);
            progressDialog.setMessage("Please wait ...");
            // Taps outside the dialog do not dismiss it while the file is written.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(Void... params) {
            try {
                savedPath = saveBitmapToFile(AlvoTorActivity.this);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String msg) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            if (savedPath.equals("")) {
                Toast.makeText(AlvoTorActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                // On success the file goes to the media scanner so galleries can list it, and its
                // path is passed as the intent data to DpShareActivity.
                final Context context = getApplicationContext();
                final File toBeScanned = new File(savedPath);
                new MediaScanClient(context, toBeScanned);
                Intent intent = new Intent().setClass(AlvoTorActivity.this, DpShareActivity.class);
                intent.setData(Uri.parse(savedPath));
                startActivity(intent);
                // The interstitial shows only for non-premium users once clickCount reaches
                // getAdCount (3 by default). The count resets only when an ad was available, while
                // isLoadingAd is set whenever the threshold is met.
                if (!ApplicationDownloader.isPremium() && AppCounters.clickCount >= ApplicationDownloader.getAdCount()) {
                    try {
                        if (ActivityHome.interstitialAd != null) {
                            ActivityHome.interstitialAd.show(AlvoTorActivity.this);
                            AppCounters.clickCount = 0;
                        }
                        ApplicationDownloader.appOpenManager.isLoadingAd = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            super.onPostExecute(msg);
        }
    }


    /**
     * Draws rel_main into a new ARGB_8888 bitmap of its current size; the view must already be
     * laid out, since Bitmap.createBitmap throws for a zero width or height.
     */
    public final Bitmap captureLayoutBitmap() {
        RelativeLayout relMain = findViewById(R.id.rel_main);
        Bitmap bitmap = Bitmap.createBitmap(
                relMain.getWidth(),
                relMain.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        relMain.draw(canvas);

        return bitmap;
    }

    /**
     * Counts toward the interstitial threshold, then opens DpPhotoSelectionActivity with request
     * code 2020, whose result onActivityResult handles.
     */
    public void photogalery(View view) {
        AppCounters.clickCount++;
        Intent i = new Intent(this, DpPhotoSelectionActivity.class);
        Intent intent = new Intent(i);
        startActivityForResult(intent, 2020);
    }




    /**
     * Scans one file: the constructor connects, onMediaScannerConnected requests the scan and
     * onScanCompleted disconnects. The connection holds this client as its callback, so callers
     * need not keep a reference.
     */
    public static final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        public final String filePath;
        public final MediaScannerConnection scannerConnection;

        public MediaScanClient(Context context, File file) {
            filePath = file.getAbsolutePath();
            scannerConnection = new MediaScannerConnection(context, this);
            scannerConnection.connect();
        }

        @Override
        public final void onMediaScannerConnected() {
            scannerConnection.scanFile(filePath, null);
        }

        @Override
        public final void onScanCompleted(String path, Uri uri) {
            scannerConnection.disconnect();
        }
    }


}
