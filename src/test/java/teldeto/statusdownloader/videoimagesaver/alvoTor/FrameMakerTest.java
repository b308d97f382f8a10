/*
 * Robolectric tests that drive the frame maker from ActivityHome through the category pager, the
 * editor, the photo picker and the share screen. Before each test the replacement server is
 * started and one red 40x40 JPEG is registered in MediaStore. Each next screen is reached by
 * catching the intent the current screen started and building that activity by hand. The
 * assertions cover the server's two categories, the saved file's folder, name and size, the share
 * intent's authority, deletion, the photo and pro-frame guards, and the template strip staying in
 * step with its tabs.
 */
package teldeto.statusdownloader.videoimagesaver.alvoTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.common.AppCounters;
import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.AlvoTorActivity;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpPhotoSelectionActivity;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpScrollableActivity;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpShareActivity;

/**
 * The frame maker. Frame categories from the app's own server (the replacement server's
 * frames.json), a photo from the device's MediaStore, the framed photo saved, shared and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameMakerTest {
    /**
     * Expected URL of the first Love frame; the editor exposes the chosen frame through the static
     * AlvoTorActivity.link.
     */
    private static final String LOVE_1 = "http://creators.example/frames/frame_love_1.png";
    /**
     * File path stored for the inserted MediaStore row; the picker test later expects it back as
     * imgUrl.
     */
    private String photo;

    /** One photo on the device: a MediaStore row and its JPEG file. */
    @Before
    public void addPhoto() throws Exception {
        // The server is started before any screen is built, so the category request finds it.
        ReplacementServer.start();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "beach.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Camera/");
        values.put(MediaStore.Images.Media.BUCKET_ID, 101);
        Uri row = app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Only the _data column is read; it is the file path of the new row, and the JPEG is then
        // written to that path.
        try (Cursor cursor = app().getContentResolver().query(row, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            photo = cursor.getString(0);
        }
        // FileOutputStream fails if the parent folders do not exist, so they are created first.
        new File(photo).getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @After
    public void resetCounters() {
        // clickCount is static, so it is reset after each test to keep one test's count from
        // carrying into the next.
        AppCounters.clickCount = 0;
    }

    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** The next screen started (other intents, such as permission requests, are passed over). */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda store the match, because captured locals must be
        // effectively final.
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            // getNextStartedActivity consumes each intent, so intents for other components are
            // dropped and polling continues until the wanted activity's intent appears.
            if (started != null && started.getComponent() != null && started.getComponent().getClassName().equals(type.getName())) {
                intent[0] = started;
            }
            return intent[0] != null;
        });
        // Building with the captured intent gives the new screen the same extras the app passed to
        // it.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Home's frame-maker button, the media permission granted, the server's categories shown. */
    private static DpScrollableActivity openCategories() throws Exception {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.binding.imgMore.performClick();
        DpScrollableActivity categories = next(home, DpScrollableActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(categories).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        // An all-zero int array means PERMISSION_GRANTED for every requested permission, and the
        // result callback is replayed by hand.
        categories.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        ViewPager pager = categories.findViewById(R.id.viewpager);
        // Two pager children means pages have been built for both of the server's categories.
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() == 2);
        return categories;
    }

    /** The categories, then the first frame of the first page. */
    private static AlvoTorActivity openEditor() throws Exception {
        DpScrollableActivity categories = openCategories();
        // The pager's first child is taken as page 0's grid; openCategories has already waited for
        // both pages to exist.
        RecyclerView grid = (RecyclerView) ((ViewPager) categories.findViewById(R.id.viewpager)).getChildAt(0);
        grid.getChildAt(0).findViewById(R.id.click).performClick();
        return next(categories, AlvoTorActivity.class);
    }

    @Test
    public void theCategoryPagesListTheServersFrames() throws Exception {
        DpScrollableActivity categories = openCategories();
        assertEquals(View.GONE, categories.loadingView.getVisibility());
        TabLayout tabs = categories.findViewById(R.id.tabs);
        assertEquals("Love", tabs.getTabAt(0).getText());
        assertEquals("Party", tabs.getTabAt(1).getText());
        ViewPager pager = categories.findViewById(R.id.viewpager);
        // These counts mean the server gives Love two frames and Party one.
        assertEquals(2, ((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) pager.getChildAt(1)).getAdapter().getItemCount());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        RecyclerView grid = (RecyclerView) pager.getChildAt(0);
        // The thumbnail loads asynchronously, so the test waits for its drawable before tapping
        // the row.
        waitFor(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.imgItemBorder)).getDrawable() != null);
        grid.getChildAt(0).findViewById(R.id.click).performClick();
        AlvoTorActivity editor = next(categories, AlvoTorActivity.class);
        assertEquals(LOVE_1, AlvoTorActivity.link);
        // A drawable on img_ring shows that the chosen frame image was loaded into the editor.
        waitFor(() -> ((ImageView) editor.findViewById(R.id.img_ring)).getDrawable() != null);
    }

    @Test
    public void aPickedPhotoIsFramedSavedSharedAndDeleted() throws Exception {
        AlvoTorActivity editor = openEditor();
        editor.findViewById(R.id.gallery).performClick();
        DpPhotoSelectionActivity picker = next(editor, DpPhotoSelectionActivity.class);
        RecyclerView photos = picker.findViewById(R.id.ovr_rv_img_album);
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.ovr_rv_album)).getAdapter().getItemCount());
        assertEquals(1, photos.getAdapter().getItemCount());
        waitFor(() -> ((ImageView) photos.getChildAt(0).findViewById(R.id.img_folders_main)).getDrawable() != null);
        photos.getChildAt(0).findViewById(R.id.viewclikers).performClick();
        // Choosing a photo finishes the picker with its path as imgUrl rather than starting
        // another screen.
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(photo, picked.getStringExtra("imgUrl"));

        // Robolectric does not route results between activities, so the picker's result intent is
        // delivered to the editor by hand.
        shadowOf(editor).receiveResult(new Intent(editor, DpPhotoSelectionActivity.class), Activity.RESULT_OK, picked);
        waitFor(() -> ((ImageView) editor.findViewById(R.id.mask_img_1)).getDrawable() != null);
        editor.findViewById(R.id.btnSave).performClick();
        DpShareActivity share = next(editor, DpShareActivity.class);
        File saved = new File(share.imagePath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "All Video Downloader/DP Creater"),
                saved.getParentFile());
        // The name is all digits followed by .jpg, so only its shape is checked, not its value.
        assertTrue(saved.getName().matches("\\d+\\.jpg"));
        Bitmap written = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        View card = editor.findViewById(R.id.rel_main);
        // The written bitmap has rel_main's pixel size, so the whole card is saved at 1:1.
        assertEquals(card.getWidth(), written.getWidth());
        assertEquals(card.getHeight(), written.getHeight());
        waitFor(() -> ((ImageView) share.findViewById(R.id.imgShare)).getDrawable() != null);

        share.findViewById(R.id.linRateMe).performClick();
        // The share button starts a chooser, and the ACTION_SEND carrying the file is wrapped
        // inside it as EXTRA_INTENT.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content uri under the app's own provider authority.
        assertEquals("teldeto.statusdownloader.videoimagesaver.provider", stream.getAuthority());

        share.findViewById(R.id.linTutorials).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming runs the delete, and idling the main looper lets posted work finish before
        // the file is checked.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(saved.exists());
        assertTrue(share.isFinishing());
    }

    @Test
    public void saveNeedsAPhotoAndAProFrameStaysLocked() throws Exception {
        AlvoTorActivity editor = openEditor();
        editor.findViewById(R.id.btnSave).performClick();
        // Saving without a photo only shows a toast and starts no share screen.
        assertEquals("Please select photo...", ShadowToast.getTextOfLatestToast());

        // The same frame with isPro true, built as a fresh editor.
        Intent pro = new Intent(editor.getIntent()).putExtra("isPro", true);
        AlvoTorActivity locked = Robolectric.buildActivity(AlvoTorActivity.class, pro).setup().get();
        assertEquals(View.VISIBLE, locked.findViewById(R.id.rel_rewarded).getVisibility());
        // the ad panel's tap hides it and unlocks nothing
        locked.findViewById(R.id.rel_rewarded).performClick();
        assertEquals(View.GONE, locked.findViewById(R.id.rel_rewarded).getVisibility());
        locked.findViewById(R.id.gallery).performClick();
        // The gallery request is taken from the for-result list, so the delivered result matches
        // its request code.
        Intent gallery = shadowOf(locked).getNextStartedActivityForResult().intent;
        shadowOf(locked).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("imgUrl", photo));
        locked.findViewById(R.id.btnSave).performClick();
        // Even with a photo, a pro frame refuses to save.
        assertEquals("Watch ad to unlock.", ShadowToast.getTextOfLatestToast());
        // A second of idle time lets any delayed start happen before the test checks that none
        // went to the share screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (Intent started; (started = shadowOf(locked).getNextStartedActivity()) != null; ) {
            assertFalse(started.getComponent().getClassName().equals(DpShareActivity.class.getName()));
        }
        // The output folder does not exist, so nothing was written.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "All Video Downloader/DP Creater").exists());
    }

    /**
     * A 120dp-wide screen shows only part of the template strip, so scrolling changes which items
     * are visible.
     */
    @Test
    @Config(qualifiers = "w120dp-h640dp")
    public void theTemplateStripAndItsTabsStayInStep() throws Exception {
        AlvoTorActivity editor = openEditor();
        TabLayout tabs = editor.findViewById(R.id.tabLayout);
        RecyclerView strip = editor.findViewById(R.id.recyclerView);
        LinearLayoutManager layout = (LinearLayoutManager) strip.getLayoutManager();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(0, layout.findFirstVisibleItemPosition());
        // a tab tap brings its section, the Party frame (item 2), into the strip
        tabs.getTabAt(1).select();
        // Idle time lets the strip's scroll settle before the visible range is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, layout.findLastVisibleItemPosition());
        // scrolling the strip back to Love's frames selects Love's tab
        strip.scrollBy(-1000, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, tabs.getSelectedTabPosition());
        // a tap on a template applies its frame
        strip.scrollBy(1000, 0);
        // The Party frame sits at adapter position 2, after Love's two frames.
        layout.findViewByPosition(2).findViewById(R.id.img).performClick();
        assertEquals("http://creators.example/frames/frame_party_1.png", AlvoTorActivity.link);
        // The progress view hides once the newly chosen frame has loaded.
        waitFor(() -> editor.findViewById(R.id.progres).getVisibility() == View.GONE);
    }
}
