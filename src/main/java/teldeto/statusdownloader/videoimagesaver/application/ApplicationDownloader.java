/*
 * Application subclass that on start opens the "ps" preferences and creates and loads the
 * AppOpenManager. After that it serves as a store of static state: preference getters and setters
 * for download count, premium flag, ad ids, ad frequency and a saved date, plus shared fields such
 * as albums and selectedImageUrl. Every static preference method goes through preferences or
 * preferencesEditor, so each one needs onCreate to have run first. loadImageFolders groups the
 * device's images from MediaStore by bucket id into imageFolders.
 */
package teldeto.statusdownloader.videoimagesaver.application;

import android.content.Context;
import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import dpmodel.DpImage;
import app.model.ImageFile;

import java.util.ArrayList;
import java.util.HashMap;

import teldeto.statusdownloader.videoimagesaver.AppOpenManager;
import teldeto.statusdownloader.videoimagesaver.R;

public class ApplicationDownloader extends Application {


    /**
     * Raw list whose elements the DP screen casts to DpCategory; nothing in this class fills it.
     */
    public static ArrayList albums;

    public static ApplicationDownloader app;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    public static ApplicationDownloader instance;
    /**
     * Returns 1 when no count has been stored.
     */
    public static int getDownloadCount() {
        return preferences.getInt("is_download_count_saver", 1);
    }

    public static boolean isPremium() {
        return preferences.getBoolean("is_premium_saver", false);
    }

    public static int getAdCount() {
        // Number of counted clicks needed before an interstitial is shown; 3 when unset.
        return preferences.getInt("Admob_ad_count", 3);
    }

    public static String getNativeAdId() {
        // Falls back to the nativeads string resource, read through app.
        return preferences.getString("Admob_native_Id", app.getString(R.string.nativeads));
    }



    public static String getCurrentDate() {
        // Empty string when no date has been stored yet.
        return preferences.getString("Current_date_saver", "");
    }


    public static void setDownloadCount(int i) {
        // apply writes in the background, while the other setters use commit and write before
        // returning.
        preferencesEditor.putInt("is_download_count_saver", i).apply();
    }


    public static void setBannerAdId(String str) {
        preferencesEditor.putString("Admob_banner_Id", str).commit();
    }


    public static void setInterstitialAdId(String str) {
        preferencesEditor.putString("Admob_interstitial_Id", str).commit();
    }

    public static void setNativeAdId(String str) {
        preferencesEditor.putString("Admob_native_Id", str).commit();
    }

    public static void setOpenAdId(String str) {
        preferencesEditor.putString("Admob_open_Id", str).commit();
    }


    public static void setCurrentDate(String str) {
        preferencesEditor.putString("Current_date_saver", str).commit();
    }


    public String currentBucketId = "";
    public HashMap<String, ArrayList<ImageFile>> imageFolders;
    public final ArrayList<ImageFile> deviceImages = new ArrayList<>();
    public static String selectedImageUrl;
    /**
     * Rebuilds imageFolders from all external images, newest first by date taken from Android Q on
     * and by file path descending before that. Rows with a null path or a .gif path are skipped.
     * Each remaining row is appended to the list for its bucket_id, keeping query order within
     * each bucket.
     */
    public final void loadImageFolders() {
        ArrayList bucketIdList = new ArrayList();
        this.imageFolders = new HashMap<>();
        Cursor cursor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_data", "_id", "bucket_display_name", "bucket_id", "orientation"},
                    null, null, "datetaken DESC");
        } else {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_data", "_id", "bucket_display_name", "bucket_id", "orientation"},
                    null, null, "_data DESC");
        }
        if (cursor.moveToFirst()) {
            int bucketNameColumn = cursor.getColumnIndex("bucket_display_name");
            int bucketIdColumn = cursor.getColumnIndex("bucket_id");
            int idColumn = cursor.getColumnIndex("_id");
            int orientationColumn = cursor.getColumnIndex("orientation");
            // currentBucketId comes from the first row, even if that row is later skipped as a
            // gif.
            this.currentBucketId = cursor.getString(bucketIdColumn);
            try {
                do {
                    ImageFile imageFile = new ImageFile();
                    String url = cursor.getString(cursor.getColumnIndex("_data"));
                    imageFile.path = url;
                    if (url != null && !imageFile.path.endsWith(".gif")) {


                        String bucketName = cursor.getString(bucketNameColumn);
                        String bucketId = cursor.getString(bucketIdColumn);
                        if (!bucketIdList.contains(bucketId)) {
                            bucketIdList.add(bucketId);
                        }
                        // A bucket seen for the first time gets a new list; the put only changes
                        // the map in that case.
                        ArrayList<ImageFile> bucketImages = imageFolders.get(bucketId);
                        if (bucketImages == null) {
                            bucketImages = new ArrayList<>();
                        }
                        imageFile.bucketName = bucketName;
                        cursor.getLong(idColumn);
                        cursor.getInt(orientationColumn);
                        bucketImages.add(imageFile);
                        imageFolders.put(bucketId, bucketImages);
                    }
                } while (cursor.moveToNext());
            } finally {
                // The cursor is closed on both paths, including when a row throws.
                cursor.close();
            }
        } else {
            cursor.close();
        }
    }
    public static ArrayList<Integer> positions;
    public static ArrayList<String> bucketNames;
    public static ArrayList<Integer> bucketIds;
    public static ArrayList rawList;
    public static HashMap<String, ArrayList<DpImage>> imageFoldersByBucket;
    public static AppOpenManager appOpenManager;
    public static ArrayList<String> folderNames;
    public static ArrayList unusedList = new ArrayList<>();


    @Override
    public final void onCreate() {
        super.onCreate();
        app = this;
        instance = this;
        // Set before AppOpenManager is created, so the static preference helpers work from this
        // point on.
        preferences =  getSharedPreferences("ps", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        appOpenManager = new AppOpenManager(this);
        appOpenManager.loadAd();

    }
}
