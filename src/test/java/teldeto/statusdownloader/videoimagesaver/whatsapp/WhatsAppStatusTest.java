/*
 * Tests the WhatsApp status screen on its API 30+ path, where statuses are read through a granted
 * document tree. StorageDocuments is registered under the external-storage documents authority and
 * answers the tree's queries from the files in STATUSES. setUp writes two status files with set
 * times, which the screen then lists through the provider. The helpers grant the tree by storing
 * its URI in whatsapp_pref, open a list row in ActivityWPImageViewed, and read the URI out of a
 * share chooser. Tests cover the folder grant, the viewer's save, share, repost, delete and video
 * playback, and the saved tab over SAVED. tearDown removes both folders up to /storage/emulated/0
 * and resets the AppCounters statics.
 */
package teldeto.statusdownloader.videoimagesaver.whatsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.waitFor;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.common.AppCounters;
import app.facebook.DownloadsFragment;
import app.facebook.WhatsAppStatusFragment;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import teldeto.statusdownloader.videoimagesaver.activity.WhatsAppStatusActivity;

/** Live statuses through the granted folder (API 30+), the viewer, the saved tab. */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppStatusTest {
    /**
     * Document id of the statuses folder on the primary volume; the screen rejects a tree with any
     * other id, as the DCIM pick in the first test shows.
     */
    static final String TREE_ID = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    /**
     * The tree URI a user would pick; granted() stores its string under the key "whatsapp" in
     * whatsapp_pref.
     */
    static final Uri TREE = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", TREE_ID);
    /** The statuses folder as the code's file observer names it; the provider below serves it. */
    static final File STATUSES = new File("/storage/emulated/0/Android/Media/com.whatsapp/Whatsapp/Media/.Statuses");
    /**
     * The folder that saved statuses are copied to and that the saved tab lists.
     */
    static final File SAVED = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp");

    /** The device's external-storage documents provider: the tree's children, their type and bytes. */
    public static class StorageDocuments extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers two kinds of query. A query on a children URI lists every file in STATUSES as a
         * child id under the parent id, along with its name and its last-modified time. Any other
         * query is a lookup of a single document, whose one value is the directory type for
         * TREE_ID and image/jpeg for every other id. MatrixCursor.addRow needs exactly one value
         * per projection column, so a children query must ask for three columns and a lookup for
         * one.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String id = DocumentsContract.getDocumentId(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.getPath().endsWith("/children")) {
                cursor.addRow(new Object[]{id.equals(TREE_ID) ? DocumentsContract.Document.MIME_TYPE_DIR : "image/jpeg"});
            } else {
                // For example, new.mp4 gets the child id TREE_ID + "/new.mp4", so its encoded URI
                // ends in %2Fnew.mp4, which the tests check.
                for (File f : STATUSES.listFiles()) cursor.addRow(new Object[]{id + "/" + f.getName(), f.getName(), f.lastModified()});
            }
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only the last path segment of the document id is kept and looked up in STATUSES,
            // opened read-only.
            return ParcelFileDescriptor.open(new File(STATUSES, new File(DocumentsContract.getDocumentId(uri)).getName()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // The folder has to exist before status() writes into it and before the provider lists it,
        // since listFiles on a missing folder returns null.
        STATUSES.mkdirs();
        // Registered under the authority that TREE uses, so content resolver calls for the tree
        // reach this provider.
        Robolectric.buildContentProvider(StorageDocuments.class).create("com.android.externalstorage.documents");
        // Times of 1,000,000 and 2,000,000 ms make new.mp4 the newer status, so it is listed
        // first.
        status("old.jpg", 1_000_000L);
        status("new.mp4", 2_000_000L);
    }

    @After
    public void tearDown() {
        for (File dir : new File[]{STATUSES, SAVED}) {
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) f.delete();
            // Deletes the folder and then each parent, stopping before /storage/emulated/0;
            // File.delete returns false for a directory that still holds files, so a shared parent
            // with other content stays.
            for (File d = dir; d.getPath().length() > "/storage/emulated/0".length(); d = d.getParentFile()) d.delete();
        }
        AppCounters.clickCount = 0;
        AppCounters.reloadStatuses = false;
    }

    static void status(String name, long modified) throws Exception {
        File file = new File(STATUSES, name);
        // The content is "status " followed by the name, so each file is non-empty and differs
        // from the others for the byte comparison later on.
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(("status " + name).getBytes()); }
        file.setLastModified(modified);
    }

    static <T> T fragment(WhatsAppStatusActivity screen, Class<T> type) {
        // The first attached fragment of the given type; get() throws if there is none, for
        // example before the saved tab has been opened.
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** The screen with the folder already granted, its live list loaded. */
    static WhatsAppStatusActivity granted() throws Exception {
        // Stored before the screen is built, so the live fragment finds the granted tree on its
        // first load instead of showing the permission layout.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("whatsapp_pref", 0)
                .edit().putString("whatsapp", TREE.toString()).commit();
        WhatsAppStatusActivity screen = Robolectric.buildActivity(WhatsAppStatusActivity.class).setup().get();
        WhatsAppStatusFragment live = fragment(screen, WhatsAppStatusFragment.class);
        // waitFor is given the adapter being set as its condition before the layout is checked.
        waitFor(() -> live.recyclerView.getAdapter() != null);
        assertEquals(View.GONE, live.permissionLayout.getVisibility());
        return screen;
    }

    static ActivityController<ActivityWPImageViewed> openRow(WhatsAppStatusActivity screen, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The row click only records an intent, so the viewer is built from it; idling the main
        // looper afterwards lets it finish the work it posted.
        ActivityController<ActivityWPImageViewed> viewer = Robolectric.buildActivity(ActivityWPImageViewed.class, shadowOf(screen).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    static Uri sharedUri(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the shared URI is that
        // intent's EXTRA_STREAM.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void grantingTheStatusesFolderListsItsStatusesNewestFirst() throws Exception {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.imgWhatsapp).performClick();
        WhatsAppStatusActivity screen = Robolectric.buildActivity(WhatsAppStatusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WhatsAppStatusFragment live = fragment(screen, WhatsAppStatusFragment.class);
        assertEquals(View.VISIBLE, live.permissionLayout.getVisibility());

        // The permission button starts the tree picker for a result; the test answers it twice,
        // first with the wrong folder.
        live.getView().findViewById(R.id.btn_permission).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        // A DCIM tree instead of the statuses tree: the screen shows a toast and keeps the
        // permission layout visible.
        Uri other = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:DCIM");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(other));
        assertEquals("You Give Wrong Folder Permission", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, live.permissionLayout.getVisibility());

        live.getView().findViewById(R.id.btn_permission).performClick();
        pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TREE));
        waitFor(() -> live.recyclerView.getAdapter() != null);
        assertEquals(TREE.toString(), screen.getSharedPreferences("whatsapp_pref", 0).getString("whatsapp", ""));
        // The screen took a persistable permission on the tree it accepted.
        assertEquals(TREE, screen.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(View.GONE, live.permissionLayout.getVisibility());
        assertEquals(2, live.recyclerView.getAdapter().getItemCount());
        // Full paths are document URIs, so the encoded slash %2F comes before each file name;
        // new.mp4 comes first because it is newer.
        assertTrue(live.statusList.get(0).getFull_path().endsWith("%2Fnew.mp4"));
        assertTrue(live.statusList.get(1).getFull_path().endsWith("%2Fold.jpg"));
    }

    @Test
    public void viewerSavesSharesRepostsAndDeletesAStatus() throws Exception {
        WhatsAppStatusActivity screen = granted();
        // Row 1 is old.jpg, the older status; the viewer opens on the same index.
        ActivityWPImageViewed viewer = openRow(screen, fragment(screen, WhatsAppStatusFragment.class).recyclerView, 1).get();
        assertEquals(1, viewer.getPager().getCurrentItem());
        // The name shown, and used for the saved copy, keeps the "2F" of the encoded slash in
        // front of the file name.
        assertEquals("2Fold.jpg", viewer.mTxtName.getText().toString());
        assertEquals(View.VISIBLE, viewer.getMDownloadLL().getVisibility());

        viewer.getMDownloadLL().performClick();
        File copy = new File(SAVED, "2Fold.jpg");
        waitFor(copy::exists);
        // The copy holds the same bytes as the status file that the provider serves.
        assertArrayEquals(Files.readAllBytes(new File(STATUSES, "old.jpg").toPath()), Files.readAllBytes(copy.toPath()));
        // Once the page is saved, the viewer shows delete in place of the download action.
        assertEquals(View.VISIBLE, viewer.getMLayoutDelete().getVisibility());
        assertEquals(View.GONE, viewer.getMDownloadLL().getVisibility());

        // The next page is not saved yet: sharing it saves it first and sends the copy's content URI.
        viewer.getPager().setCurrentItem(0);
        assertEquals("2Fnew.mp4", viewer.mTxtName.getText().toString());
        assertEquals(View.VISIBLE, viewer.getMDownloadLL().getVisibility());
        viewer.findViewById(R.id.share).performClick();
        Uri shared = sharedUri(viewer);
        // The saved copy is shared by a content URI, whose path ends in the WhatsApp folder and
        // the copy's name.
        assertEquals("content", shared.getScheme());
        waitFor(() -> new File(SAVED, "2Fnew.mp4").exists());
        assertTrue(shared.getPath().endsWith("/WhatsApp/2Fnew.mp4"));

        viewer.findViewById(R.id.re_post).performClick();
        Intent repost = shadowOf(viewer).getNextStartedActivity();
        // Repost targets the WhatsApp package and carries the status's own document URI rather
        // than the saved copy.
        assertEquals("com.whatsapp", repost.getPackage());
        assertTrue(repost.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("%2Fnew.mp4"));

        // Delete removes only the current page's saved copy; once confirmed, the viewer finishes
        // and the old.jpg copy stays.
        viewer.getMLayoutDelete().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(SAVED, "2Fnew.mp4").exists());
        assertTrue(copy.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videoPagePlaysInlineAndPausesAndItsClockStopsWithTheViewer() throws Exception {
        WhatsAppStatusActivity screen = granted();
        ActivityController<ActivityWPImageViewed> shown = openRow(screen, fragment(screen, WhatsAppStatusFragment.class).recyclerView, 0);
        ActivityWPImageViewed viewer = shown.get();
        // Fragment 0 is the page for row 0, new.mp4, a video, so it shows the play icon.
        View page = viewer.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_play).getVisibility());
        page.findViewById(R.id.iv_image).performClick();
        assertEquals(View.VISIBLE, viewer.mVideoLayout.getVisibility());
        // Tapping the image of a video page plays it in the inline video layout.
        assertTrue(viewer.getView().isPlaying());
        // the player reports the clip ready, as a device's does, and the time label starts to follow it
        shadowOf(viewer.getView()).getOnPreparedListener().onPrepared(new MediaPlayer());
        viewer.getMImgPause().performClick();
        assertFalse(viewer.getView().isPlaying());
        viewer.getMImgPause().performClick();
        assertTrue(viewer.getView().isPlaying());
        // The first back press closes the video layout and leaves the viewer open.
        viewer.onBackPressed();
        assertEquals(View.GONE, viewer.mVideoLayout.getVisibility());
        assertFalse(viewer.isFinishing());
        // once the viewer is closed, nothing updates its label any more
        shown.pause().stop().destroy();
        viewer.currentTimeText.setText("closed");
        // Three seconds of main-looper time would run any repeating update of the time label; the
        // text the test set is still there, so nothing was left posted after destroy.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("closed", viewer.currentTimeText.getText().toString());
    }

    @Test
    public void savedTabListsSharesOpensAndDeletesSavedStatuses() throws Exception {
        // Two empty saved files with times of 5,000,000 and 6,000,000 ms; s2.mp4 is newer and must
        // be listed first.
        SAVED.mkdirs();
        File older = new File(SAVED, "s1.jpg");
        File newer = new File(SAVED, "s2.mp4");
        older.createNewFile();
        newer.createNewFile();
        older.setLastModified(5_000_000L);
        newer.setLastModified(6_000_000L);
        WhatsAppStatusActivity screen = granted();
        // Switches to the saved tab; DownloadsFragment is found only after this.
        screen.findViewById(R.id.download_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadsFragment saved = fragment(screen, DownloadsFragment.class);
        waitFor(() -> saved.recyclerView.getAdapter() != null);
        assertEquals(newer.getPath(), saved.statusList.get(0).getFull_path());
        // Measured and laid out by hand, so that row views and a holder for position 0 exist.
        saved.recyclerView.measure(1080, 4000);
        saved.recyclerView.layout(0, 0, 1080, 4000);
        View row = saved.recyclerView.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.img_btn_share).performClick();
        assertEquals("content", sharedUri(screen).getScheme());
        row.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertTrue(view.getBooleanExtra("SAVED", false));
        assertEquals("del", view.getStringExtra("del"));

        // On a saved row this button asks to delete the file; that dialog is the framework
        // AlertDialog, not the androidx one the viewer uses. Confirming removes s2.mp4 and leaves
        // one row.
        row.findViewById(R.id.img_btn_download).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(newer.exists());
        assertEquals(1, saved.recyclerView.getAdapter().getItemCount());

        screen.findViewById(R.id.LLOpenWhatsapp).performClick();
        // The open-WhatsApp button starts an android-app URI for the WhatsApp package.
        assertEquals("android-app://com.whatsapp", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void savedTabShowsItsEmptyViewWhenTheFolderCannotBeListed() throws Exception {
        // SAVED is created as a plain file, so listFiles on it returns null; the tab must then
        // hide its list and show its empty layout.
        SAVED.getParentFile().mkdirs();
        SAVED.createNewFile();
        WhatsAppStatusActivity screen = granted();
        screen.findViewById(R.id.download_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadsFragment saved = fragment(screen, DownloadsFragment.class);
        waitFor(() -> saved.recyclerView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, saved.emptyLayout.getVisibility());
    }
}
