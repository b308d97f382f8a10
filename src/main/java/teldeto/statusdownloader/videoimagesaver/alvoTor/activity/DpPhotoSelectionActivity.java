/*
 * Lets the user pick one image from the device's image folders, shown as a horizontal folder strip
 * above a three-column image grid. State is shared through the ApplicationDownloader singleton:
 * currentBucketId names the open folder, imageFolders maps bucket ids to image lists, and
 * deviceImages holds the current selection. A folder event from albumAdapter swaps the static
 * selectedImages list and refreshes the grid. An image event from imageAdapter returns the first
 * selected image's path as the "imgUrl" result and finishes. Leaving the screen clears the
 * selection, drops imageFolders and calls loadImageFolders.
 */
package teldeto.statusdownloader.videoimagesaver.alvoTor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.LoginClickListener;

import app.callback.Callback;

import app.veltania.FolderAdapter;
import app.veltania.PhotoAdapter;

import app.model.ImageFile;

import java.util.ArrayList;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

public class DpPhotoSelectionActivity extends AppCompatActivity {
    public RecyclerView albumView;
    public ApplicationDownloader appDownloader;
    public boolean fromPreview = false;
    public FolderAdapter albumAdapter;
    public PhotoAdapter imageAdapter;
    public boolean paused = false;
    public RecyclerView imageList;
    /**
     * Static, so every instance sees one list; onCreate and AlbumSelectListener replace it rather
     * than mutating it.
     */
    public static ArrayList<ImageFile> selectedImages = new ArrayList<>();

    /**
     * Attached to albumAdapter in onCreate; it reads whatever bucket id appDownloader holds at
     * call time.
     */
    public final class AlbumSelectListener implements Callback<Object> {
        @Override
        @SuppressLint("NotifyDataSetChanged")
        public final void onUpdate() {
            DpPhotoSelectionActivity.selectedImages = null;
            DpPhotoSelectionActivity.selectedImages = new ArrayList<>();
            ApplicationDownloader app = appDownloader;
            String currentBucketId = app.currentBucketId;
            ArrayList<ImageFile> filesList = app.imageFolders.get(currentBucketId);
            // A bucket id absent from the map gives null, so an empty list is used and the grid
            // shows no items instead of failing.
            if (filesList == null) {
                filesList = new ArrayList<>();
            }
            DpPhotoSelectionActivity.selectedImages = filesList;

            DpPhotoSelectionActivity.this.imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Attached to imageAdapter in onCreate.
     */
    public final class ImageSelectListener implements Callback<Object> {

        public ImageSelectListener() {
        }

        @Override
        public final void onUpdate() {
            // Does nothing while deviceImages is empty or when the screen was opened from preview;
            // in that mode selections stay in deviceImages.
            if (appDownloader.deviceImages.size() <= 0 || fromPreview) {
                return;
            }
            ArrayList<ImageFile> selectedImages = appDownloader.deviceImages;
            ImageFile imageFile = selectedImages.size() > 0 ? selectedImages.get(0) : new ImageFile();
            String url = imageFile.path;
            // The path is read before clearSelection empties deviceImages and lowers each
            // selectCount, so the result still carries it.
            clearSelection();
            Intent intent = new Intent();
            intent.putExtra("imgUrl", url);

            DpPhotoSelectionActivity.this.setResult(RESULT_OK, intent);
            DpPhotoSelectionActivity.this.finish();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void clearSelection() {
        // Walks from the end so each removal does not shift indexes still to be visited. Each
        // removed image has its selectCount lowered by one, and deviceImages ends up empty.
        for (int i = appDownloader.deviceImages.size() - 1; i >= 0; i--) {
            if (i <= appDownloader.deviceImages.size()) {
                ImageFile imageFile = appDownloader.deviceImages.remove(i);
                imageFile.selectCount--;
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        // From preview, the result is RESULT_OK with no data, and the selection is kept for the
        // caller.
        if (fromPreview) {
            setResult(RESULT_OK);
            finish();
        } else {
            clearSelection();
            ApplicationDownloader app = appDownloader;
            // imageFolders is set to null before loadImageFolders rebuilds it; System.gc is only a
            // hint to the runtime.
            app.imageFolders = null;
            app.deviceImages.clear();
            System.gc();
            app.loadImageFolders();
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_photo_selection);

        // Resets the static list so a previous instance's list is not shown before the bucket
        // lookup.
        selectedImages = new ArrayList<>();
        appDownloader = ApplicationDownloader.instance;
        // Only the presence of the extra matters, not its value.
        fromPreview = getIntent().hasExtra("extra_from_preview");

        albumView = findViewById(R.id.ovr_rv_album);

        imageList = findViewById(R.id.ovr_rv_img_album);

        albumAdapter = new FolderAdapter(this);

        ApplicationDownloader app = appDownloader;
        String currentBucketId = app.currentBucketId;
        // app.imageFolders must be non-null here, or get throws NullPointerException.
        ArrayList<ImageFile> filesList = app.imageFolders.get(currentBucketId);
        if (filesList == null) {
            filesList = new ArrayList<>();
        }
        selectedImages = filesList;


        imageAdapter = new PhotoAdapter(this);


        albumView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        albumView.setItemAnimator(new DefaultItemAnimator());
        albumView.setAdapter(albumAdapter);

        imageList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        imageList.setHasFixedSize(true);
        imageList.setItemAnimator(new DefaultItemAnimator());
        imageList.setAdapter(imageAdapter);

        findViewById(R.id.back).setOnClickListener(new LoginClickListener(2, this));

        albumAdapter.callback = new AlbumSelectListener();

        imageAdapter.callback = new ImageSelectListener();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Repeats the reset from onBackPressed, so after a non-preview back press the folders are
        // cleared and reloaded a second time.
        clearSelection();
        ApplicationDownloader app = appDownloader;
        app.imageFolders = null;
        app.deviceImages.clear();
        System.gc();
        app.loadImageFolders();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // The flag lets onResume refresh the grid only when returning from a pause, not on the
        // first resume after onCreate.
        paused = true;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            imageAdapter.notifyDataSetChanged();
        }
    }
}
