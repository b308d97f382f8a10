/*
 * Drives the saved-media screens under Robolectric against files written below the external
 * storage folder "Download/All Video Downloader". It covers the album grid reached from the main
 * activity, one folder's list, the slider, the image preview and the video player. The static
 * helpers write dated files, lay grids out so their tiles exist, press a dialog's positive button
 * and read back the stream a share chooser carries. Tests that download start ReplacementServer
 * first and use waitFor to run the main looper until the download ends. tearDown resets the static
 * AppCounters fields the screens read and write.
 */
package teldeto.statusdownloader.videoimagesaver.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import app.common.AppCounters;
import app.facebook.AlbumsFragment;
import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;

/** Albums, My creation, the slider, the image preview and the video player. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * AppCounters fields are static, so values set in one test, such as downloadFileName, would
     * otherwise carry over into the next test run in the same JVM.
     */
    @After
    public void tearDown() {
        AppCounters.clickCount = 0;
        AppCounters.reloadStatuses = false;
        AppCounters.downloadFileName = null;
        AppCounters.downloadPlatform = null;
    }

    /**
     * Every album folder sits under this one parent; folder("") gives the parent itself, which the
     * albums test uses to drop loose files beside the album folders.
     */
    static File folder(String name) {
        return new File(Environment.getExternalStorageDirectory(), "Download/All Video Downloader/" + name);
    }

    /**
     * Creates the folder if needed and writes the file name's own bytes as content, so a shared
     * stream can be compared byte for byte. It then sets the modified time the lists sort by; for
     * example 3_000_000L comes before 2_000_000L in a newest-first list.
     */
    static File saved(String folder, String name, long modified) throws Exception {
        folder(folder).mkdirs();
        File file = new File(folder(folder), name);
        // The content is written and the stream closed first, so the timestamp set next is the
        // last change made to the file.
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(name.getBytes()); }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Casts to the androidx AlertDialog, so it only fits screens whose dialog is of that type; the
     * albums test casts to the framework AlertDialog instead. Idling the main looper lets the
     * click's posted work, such as the delete and list refresh, run before the caller checks.
     */
    static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started activity, which must be a chooser, unwraps the intent inside it and
     * returns that intent's EXTRA_STREAM. Each call consumes one started intent, so calls must
     * follow the share clicks in the same order.
     */
    static Uri sharedUri(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /**
     * A GridView creates child views only once it is measured and laid out; 1080 by 4000 pixels is
     * tall enough here for every tile, so getChildAt(i) returns the tile for position i.
     */
    static GridView laidOut(GridView grid) {
        grid.measure(1080, 4000);
        grid.layout(0, 0, 1080, 4000);
        return grid;
    }

    @Test
    public void albumsShowEachNonEmptyFolderOpenAndDelete() throws Exception {
        saved("Insta_Saver", "p1.jpg", 1_000_000L);
        saved("Insta_Saver", "p2.mp4", 2_000_000L);
        saved("Twitter_Saver", "t1.jpg", 1_000_000L);
        // An empty folder must not get a tile.
        folder("Facebook_Saver").mkdirs();
        // Six plain files directly in the parent folder check that only folders become albums; the
        // count stays at 2 below.
        for (int i = 0; i < 6; i++) new File(folder(""), "note" + i + ".txt").createNewFile();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.txtMyCreation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlbumsFragment albums = main.getFragment();
        // The adapter count is polled with waitFor, which idles the main looper between checks,
        // until both non-empty folders are listed.
        waitFor(() -> albums.gridView.getAdapter().getCount() == 2);
        GridView grid = laidOut(albums.gridView);
        // The folder order is not fixed by the test, so the Insta_Saver position is looked up: 0
        // if it comes first, otherwise 1, and 1 - insta is always the other tile.
        int insta = albums.folders.get(0).getFoldername().equals("Insta_Saver") ? 0 : 1;
        View tile = grid.getChildAt(insta);
        assertEquals("Insta_Saver", ((TextView) tile.findViewById(R.id.albumTitle)).getText().toString());
        // The count text covers every file in the folder, here one image and one video, giving "(2
        // Items)".
        assertEquals("(2 Items)", ((TextView) tile.findViewById(R.id.totalImage)).getText().toString());
        assertEquals("(1 Items)", ((TextView) grid.getChildAt(1 - insta).findViewById(R.id.totalImage)).getText().toString());

        // The item click must start MyCreationActivity with the folder name in the "Name" extra,
        // the same extra the next test passes directly.
        grid.performItemClick(tile, insta, insta);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Insta_Saver", open.getStringExtra("Name"));

        // Deleting the other tile, Twitter_Saver, empties it on disk while the folder itself
        // stays, since list() still returns an array of length 0; the grid then drops to one tile.
        grid.getChildAt(1 - insta).findViewById(R.id.imgDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, folder("Twitter_Saver").list().length);
        assertEquals(1, grid.getAdapter().getCount());

        // Back from the albums screen must remove the fragment, leaving the activity's fragment
        // manager empty.
        albums.getView().findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void myCreationListsNewestFirstSharesDeletesAndSlides() throws Exception {
        // Modified times of 1, 3 and 2 million milliseconds give the expected order video, audio,
        // photo in getMediaPaths, newest first.
        File photo = saved("Insta_Saver", "p1.jpg", 1_000_000L);
        File video = saved("Insta_Saver", "p2.mp4", 3_000_000L);
        File audio = saved("Insta_Saver", "p3.mp3", 2_000_000L);
        MyCreationActivity creation = Robolectric.buildActivity(MyCreationActivity.class,
                new Intent().putExtra("Name", "Insta_Saver")).setup().get();
        assertEquals(Arrays.asList(video.getPath(), audio.getPath(), photo.getPath()), creation.getMediaPaths());
        GridView grid = laidOut(creation.gridView);
        // Position 0 is the video and shows the play icon; position 2 is the photo and hides it.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.playicon).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.playicon).getVisibility());

        // Sharing the audio tile at position 1 must hand out a content URI whose stream reads back
        // the exact file bytes.
        grid.getChildAt(1).findViewById(R.id.imgShare).performClick();
        Uri shared = sharedUri(creation);
        assertEquals("content", shared.getScheme());
        try (java.io.InputStream in = creation.getContentResolver().openInputStream(shared)) {
            assertArrayEquals(Files.readAllBytes(audio.toPath()), in.readAllBytes());
        }

        // Tapping the first tile opens the slider at position 0, the newest item.
        grid.getChildAt(0).findViewById(R.id.imageView).performClick();
        Intent slide = shadowOf(creation).getNextStartedActivity();
        assertEquals(0, slide.getIntExtra("pos", -1));

        // The slider: a video page opens the player with its path, an audio page the audio viewer.
        ActivityImageSlider slider = Robolectric.buildActivity(ActivityImageSlider.class, slide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The slider title is the file name, and the counter is 1-based over the three items, here
        // "1 / 3".
        assertEquals("p2.mp4", slider.binding.txtSliderName.getText().toString());
        assertEquals("1 / 3", slider.binding.txtTotalSlider.getText().toString());
        // Child 0 of the pager is the video page and child 1 the audio page.
        slider.binding.vpSlider.getChildAt(0).findViewById(R.id.rrmain).performClick();
        Intent play = shadowOf(slider).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("path"));
        slider.binding.vpSlider.getChildAt(1).findViewById(R.id.rrmain).performClick();
        Intent listen = shadowOf(slider).getNextStartedActivity();
        assertEquals("audio/*", listen.getType());
        assertEquals("content", listen.getData().getScheme());
        // The share button shares the current page, still the video at index 0.
        slider.binding.fbShareSlider.performClick();
        assertTrue(sharedUri(slider).getPath().endsWith("/p2.mp4"));

        // Deleting the photo at position 2 goes through the androidx confirm dialog; afterwards
        // the file is gone and two items remain.
        grid.getChildAt(2).findViewById(R.id.imgDelete).performClick();
        confirm();
        assertFalse(photo.exists());
        assertEquals(2, grid.getAdapter().getCount());
        // The back button must finish the activity.
        creation.findViewById(R.id.back).performClick();
        assertTrue(creation.isFinishing());
    }

    @Test
    public void previewSharesRepostsAndDownloadsAndPlayerSavesARemoteVideo() throws Exception {
        // The server must be running before any remote path is loaded.
        ReplacementServer.start();
        File local = saved("Facebook_Saver", "f1.jpg", 1_000L);
        // A local path with check "wp" must keep the download button hidden while share and repost
        // work.
        ActivityImagePreview preview = Robolectric.buildActivity(ActivityImagePreview.class,
                new Intent().putExtra("path", local.getPath()).putExtra("check", "wp")).setup().get();
        assertEquals(View.GONE, preview.binding.imgDownloadPreview.getVisibility());
        preview.binding.llShareImagePreview.performClick();
        assertTrue(sharedUri(preview).getPath().endsWith("/Facebook_Saver/f1.jpg"));
        // Repost targets a fixed package and passes the file as a content URI in EXTRA_STREAM.
        preview.binding.llRepostPreview.performClick();
        Intent repost = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals("content", ((Uri) repost.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // A remote story image, as the stories list opens it: the name to save under is set first.
        AppCounters.downloadFileName = "story_7.png";
        // With check "insta" and a remote URL, sharing is hidden and download is offered; the file
        // is saved under Insta_Saver with the name from AppCounters.downloadFileName, not the
        // URL's name.
        ActivityImagePreview remote = Robolectric.buildActivity(ActivityImagePreview.class, new Intent()
                .putExtra("path", "https://scontent.cdninstagram.com/v/ig_story_ben_1.jpg").putExtra("check", "insta")).setup().get();
        assertEquals(View.GONE, remote.binding.llShareImagePreview.getVisibility());
        remote.binding.imgDownloadPreview.performClick();
        // The progress dialog is already showing right after the click, before the download ends.
        assertTrue(remote.progressDialog.isShowing());
        File image = new File(folder("Insta_Saver"), "story_7.png");
        waitFor(() -> !remote.progressDialog.isShowing());
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
        // The saved file must match the served media byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/media/ig_story_ben_1.jpg").toPath()), Files.readAllBytes(image.toPath()));
        // A second press on the same name reports "Already downloaded".
        remote.binding.imgDownloadPreview.performClick();
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());

        AppCounters.downloadFileName = "story_8.mp4";
        // For a remote path the player starts playback at once and offers a download, saved under
        // the downloadFileName set just before.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("path", "https://scontent.cdninstagram.com/v/ig_story_ben_2.mp4")).setup().get();
        assertTrue(((android.widget.VideoView) player.findViewById(R.id.videoView)).isPlaying());
        player.findViewById(R.id.imgDownload).performClick();
        File clip = new File(folder("Insta_Saver"), "story_8.mp4");
        waitFor(() -> !player.progressDialog.isShowing());
        // For the video only the length is compared.
        assertEquals(new File("stubs/server/media/ig_story_ben_2.mp4").length(), clip.length());

        // For a local path the download button is hidden, and the back button finishes the player.
        VideoPlayActivity localPlayer = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("path", clip.getPath())).setup().get();
        assertEquals(View.GONE, localPlayer.findViewById(R.id.imgDownload).getVisibility());
        localPlayer.findViewById(R.id.imgBack).performClick();
        assertTrue(localPlayer.isFinishing());
    }

    @Test
    public void aDownloadTheServerRefusesIsReportedAsFailed() throws Exception {
        // The server refuses the ig_story_gone media, so both the image and the video download
        // must end with "Download Failed" and leave no file at the target name.
        ReplacementServer.start();
        AppCounters.downloadFileName = "story_9.png";
        ActivityImagePreview remote = Robolectric.buildActivity(ActivityImagePreview.class, new Intent()
                .putExtra("path", "https://scontent.cdninstagram.com/v/ig_story_gone.jpg").putExtra("check", "insta")).setup().get();
        remote.binding.imgDownloadPreview.performClick();
        waitFor(() -> !remote.progressDialog.isShowing());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(folder("Insta_Saver"), "story_9.png").exists());

        AppCounters.downloadFileName = "story_9.mp4";
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("path", "https://scontent.cdninstagram.com/v/ig_story_gone.mp4")).setup().get();
        player.findViewById(R.id.imgDownload).performClick();
        waitFor(() -> !player.progressDialog.isShowing());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(folder("Insta_Saver"), "story_9.mp4").exists());
    }
}
