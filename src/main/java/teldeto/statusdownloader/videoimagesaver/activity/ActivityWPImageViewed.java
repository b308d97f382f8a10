/*
 * Shows saved or live statuses in a swipeable pager, one page per status. onCreate binds the views
 * and reads the pos, SAVED and del extras. It takes the status list shared by StatusAdapter
 * (saved) or StatusListAdapter (live), wraps each item's full path in an ImageViewFragment, and
 * opens the pager at the requested page. Whether the delete or the download button shows depends
 * on whether a file with the current status's name already exists in the fixed download folder;
 * copyFile flips the pair after a successful save. A static instance points at the latest screen
 * until it is destroyed, and the inline video player has its own back, resume and teardown
 * handling.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;


import mycreation.MyCreationBackListener;
import handlers.PauseClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.facebook.ImageViewFragment;

import kotlin.text.StringsKt;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.StatusModel;

import app.listeners.StatusPageListener;
import app.listeners.ActionClickListener5;
import app.listeners.DialogActionListener;
import app.listeners.MediaClickListener;
import app.listeners.NavClickListener;

import app.download.ui.StatusListAdapter;
import app.download.ui.StatusAdapter;
import adapters.StatusPagerAdapter;

import app.database.internal.SaveStatusRunnable;

public final class ActivityWPImageViewed extends AppCompatActivity {
    /**
     * Starting page, read from the pos extra (0 when absent).
     */
    public int position;
    public TextView mTxtName;
    public LinearLayout mDownloadLayout;
    public TextView currentTimeText;
    public int seekPosition;
    public ImageView mImgPause;
    public LinearLayout mLayoutDownload;
    /**
     * Static handle to the most recently created screen. onDestroy clears it only if it still
     * refers to that same instance.
     */
    public static ActivityWPImageViewed instance;
    /**
     * Holds the del extra. Exactly "del" selects the plain-file-name mode in onCreate. An empty
     * string skips the button setup, and null or any other value uses the '%'-split naming.
     */
    public String delete;
    public LinearLayout mLayoutDelete;
    public ViewPager pager;
    /**
     * Comes from the SAVED extra: true reads statuses from StatusAdapter, false from
     * StatusListAdapter.
     */
    public boolean isSaved;
    /**
     * Starts as an empty list. When the chosen adapter's static list is non-empty, this field is
     * replaced by a reference to it, so this screen and that adapter then share one list object.
     */
    public ArrayList<StatusModel> statusModels = new ArrayList<>();
    public VideoView view;
    public LinearLayout mVideoLayout;
    public int lastPosition;
    public LinearLayout mProgressLayout;
    public SeekBar mSeekbar;
    /** Runs the time label's refresh loop (ProgressUpdater) of the last prepared video. */
    public Handler progressHandler;

    /**
     * Each of these getters throws an uninitialized-property exception when its view is unset,
     * which is the case until onCreate has bound it. The assignment after the throw is never
     * reached.
     */
    public final ViewPager getPager() {
        ViewPager current = this.pager;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            current = null;
        }

        return current;
    }

    public final VideoView getView() {
        VideoView current = this.view;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            current = null;
        }

        return current;
    }

    public final ImageView getMImgPause() {
        ImageView current = this.mImgPause;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImgPause");
            current = null;
        }

        return current;
    }

    public final LinearLayout getMLayoutDelete() {
        LinearLayout current = this.mLayoutDelete;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutDelete");
            current = null;
        }

        return current;
    }

    public final LinearLayout getMDownloadLL() {
        LinearLayout current = this.mDownloadLayout;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDownloadLL");
            current = null;
        }

        return current;
    }

    // The names the listeners and runnables use for the views above.
    public final ViewPager getViewPager() { return getPager(); }
    public final VideoView getVideoView() { return getView(); }
    public final LinearLayout getDeleteLayout() { return getMLayoutDelete(); }
    public final LinearLayout getDownloadLayout() { return getMDownloadLL(); }
    public final LinearLayout getSavedView() { return getMLayoutDelete(); }
    public final LinearLayout getDownloadView() { return getMDownloadLL(); }

    // Copies the status behind the given content URI into the app's WhatsApp download folder.
    public static void copyToDownloads(android.content.Context context, String filepath) {
        if(!(new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/")).exists()) {
            (new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/")).mkdirs();
        }

        // The file name is the last '%'-separated part of the path.
        List<String> parts = StringsKt.split(filepath, new String[]{"%"}, false, 0);
        String[] names = (String[])parts.toArray(new String[0]);
        // Example: "a%b%c.jpg" splits into a, b and c.jpg, so the copy is named c.jpg in the
        // folder. A path with no '%' is taken whole as the name.
        String filename = names[((String[])StringsKt.split(filepath, new String[]{"%"}, false, 0).toArray(new String[0])).length - 1];
        File file = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/" + filename);
        Uri fileUri = Uri.fromFile(file);

        // The source is read through the content resolver, so filepath must be a URI string the
        // resolver can open. Mode "w" truncates any existing target file before writing.
        try (InputStream input = context.getContentResolver().openInputStream(Uri.parse(filepath));
             OutputStream output = context.getContentResolver().openOutputStream(fileUri, "w")) {
            // Copies in 1024-byte chunks until the source is exhausted.
            byte[] buf = new byte[1024];

            int len;
            do {
                Intrinsics.checkNotNull(input);
                len = input.read(buf);
                // A read of 0 or -1 ends the copy. Only then is the media scanner told about the
                // new file; an error closes the streams through the try.
                if(len <= 0) {
                    input.close();
                    Intrinsics.checkNotNull(output);
                    output.flush();
                    output.close();
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fileUri);
                    context.sendBroadcast(intent);
                    break;
                }

                Intrinsics.checkNotNull(output);
                output.write(buf, 0, len);
            } while(true);
        } catch (IOException e) {
            // Any IOException, including one from opening either stream, is printed and swallowed.
            // Callers get no sign of failure, and no scan broadcast is sent.
            e.printStackTrace();
        }

    }

    /**
     * Shares the status through a chooser, with a promotional text extra and the file as the
     * STREAM extra. Above API 29 it shares the saved copy in the download folder, named by the
     * last '%' part of filepath; at API 29 and below it shares filepath itself as a plain file.
     * Either way the file goes through FileProvider, with the authority set to the package name
     * plus ".provider".
     */
    public final void shareStatus(String type, String filepath) {
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            List<String> parts = StringsKt.split(filepath, new String[]{"%"}, false, 0);
            String[] names = (String[])parts.toArray(new String[0]);
            String filename = names[((String[])StringsKt.split(filepath, new String[]{"%"}, false, 0).toArray(new String[0])).length - 1];
            boolean exists = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/" + filename).exists();
            try {
                Intent intent;
                if(exists) {
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType(type);
                    Uri uri = FileProvider.getUriForFile(ActivityWPImageViewed.this, ActivityWPImageViewed.this.getPackageName() + ".provider", new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/" + filename));
                    intent.putExtra("android.intent.extra.TEXT", "Get more status with this app Download Now https://play.google.com/store/apps/details?id=" + ActivityWPImageViewed.this.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                } else {
                    // Save the status first so the shared file exists.
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The save is posted to the main looper to run 100 ms later. The intent and
                    // chooser below are built and started at once for the target file name.
                    handler.postDelayed(new SaveStatusRunnable(ActivityWPImageViewed.this, filepath, 1), 100L);
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType(type);
                    Uri uri = FileProvider.getUriForFile(ActivityWPImageViewed.this, ActivityWPImageViewed.this.getPackageName() + ".provider", new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/" + filename));
                    intent.putExtra("android.intent.extra.TEXT", "Get more status with this app Download Now https://play.google.com/store/apps/details?id=" + ActivityWPImageViewed.this.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                }

                ActivityWPImageViewed.this.startActivity(Intent.createChooser(intent, "Share via"));
            } catch (Exception e) {
                // Errors from FileProvider or from starting the chooser are printed, and nothing
                // is shared.
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(type);
            Uri uri = FileProvider.getUriForFile(ActivityWPImageViewed.this, ActivityWPImageViewed.this.getPackageName() + ".provider", new File(filepath));
            intent.putExtra("android.intent.extra.TEXT", new StringBuilder("Get more status with this app Download Now https://play.google.com/store/apps/details?id=").append( ActivityWPImageViewed.this.getPackageName()).toString());
            intent.putExtra("android.intent.extra.STREAM", uri);
            ActivityWPImageViewed.this.startActivity(Intent.createChooser(intent, "Share via"));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wp_image_view);
        // Set before any view or listener is wired, so anything reaching the screen through
        // instance during setup sees this one.
        ActivityWPImageViewed.instance = this;
        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
        View found = this.findViewById(R.id.download);
        // Every view lookup goes through a null check that throws at once if the layout lacks that
        // id, instead of failing later at first use.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.download)");
        this.mDownloadLayout = (LinearLayout)found;
        found = this.findViewById(R.id.view_download);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.view_download)");
        this.mLayoutDownload = (LinearLayout)found;
        found = this.findViewById(R.id.txtname);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.txtname)");
        this.mTxtName = (TextView)found;
        found = this.findViewById(R.id.delete);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.delete)");
        this.mLayoutDelete = (LinearLayout)found;
        found = this.findViewById(R.id.videoview);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.videoview)");
        this.view = (VideoView)found;
        found = this.findViewById(R.id.llvideo);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.llvideo)");
        this.mVideoLayout = (LinearLayout)found;
        found = this.findViewById(R.id.llseek);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.llseek)");
        this.mProgressLayout = (LinearLayout)found;
        found = this.findViewById(R.id.seekbar);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.seekbar)");
        this.mSeekbar = (SeekBar)found;
        found = this.findViewById(R.id.current);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.current)");
        this.currentTimeText = (TextView)found;
        found = this.findViewById(R.id.pause);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.pause)");
        this.mImgPause = (ImageView)found;

        String value;
        // Extras are read inside a try, so a malformed intent still lets the screen open with the
        // defaults (page 0, live list). When del is absent, the delete and download buttons keep
        // their layout visibility.
        try {
            this.position = this.getIntent().getIntExtra("pos", 0);
            this.isSaved = this.getIntent().getBooleanExtra("SAVED", false);
            value = this.getIntent().getStringExtra("del");
            this.delete = value;
            if(value != null) {
                if(Intrinsics.areEqual(value, "del")) {
                    this.getMLayoutDelete().setVisibility(View.VISIBLE);
                    this.getMDownloadLL().setVisibility(View.GONE);
                } else {
                    this.getMLayoutDelete().setVisibility(View.GONE);
                    this.getMDownloadLL().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(this.isSaved) {
                // If the adapter list is empty, statusModels stays empty and the pager gets no
                // pages.
                if(StatusAdapter.statusModels.size() != 0) {
                    this.statusModels = StatusAdapter.statusModels;
                }
            } else if(StatusListAdapter.statusModels.size() != 0) {
                this.statusModels = StatusListAdapter.statusModels;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.getMLayoutDelete().setOnClickListener(new DialogActionListener(ActivityWPImageViewed.this, 1));
        this.findViewById(R.id.back).setOnClickListener(new ActionClickListener5(ActivityWPImageViewed.this, 2));
        this.findViewById(R.id.share).setOnClickListener((
			new MediaClickListener(
			2,
			this)
			));
        this.getMImgPause().setOnClickListener((
			new PauseClickListener(
			3,
			this)
			));
        this.getMDownloadLL().setOnClickListener((new NavClickListener(
			2,
			this)
			));
        this.findViewById(R.id.re_post).setOnClickListener((new MyCreationBackListener(
		3,
		this)
		));
        found = this.findViewById(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.viewpager)");
        this.pager = (ViewPager)found;
        ArrayList fragmentList = new ArrayList();

        ImageViewFragment fragment;
        int index;
        // Builds one fragment per status in list order, so pager index i shows
        // statusModels.get(i). Each fragment gets that item's full path under the key url.
        if(!this.statusModels.isEmpty()) {
            index = 0;

            for(int count = this.statusModels.size(); index < count; ++index) {
                fragment =  new ImageViewFragment();
                fragmentList.add(fragment);
                Bundle args = new Bundle();
                args.putString("url", this.statusModels.get(index).getFull_path());
                fragment.setArguments(args);
            }
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        StatusPagerAdapter adapter = new StatusPagerAdapter(fragmentManager, fragmentList);
        this.getPager().setAdapter(adapter);
        // The page-change listener is attached only at the end of onCreate, so this initial
        // selection does not reach it. That is why the button state for the starting page is set
        // just below.
        this.getPager().setCurrentItem(this.position);
        // Runs only for a non-empty list and a del value other than the empty string. A null del
        // passes this test and takes the else branch.
        if(this.statusModels.size() != 0 && !Intrinsics.areEqual(this.delete, "") && !Intrinsics.areEqual(this.delete, "")) {
            File temp;
            // In del mode the display name is the plain file name of the full path (for example,
            // /x/y/a.jpg gives a.jpg). The download folder is then checked for that name.
            if(Intrinsics.areEqual(this.delete, "del")) {
                value = this.statusModels.get(this.getPager().getCurrentItem()).getFull_path();
                temp = new File(value);
                TextView nameView = this.mTxtName;
                if(nameView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTxtName");
                    nameView = null;
                }

                nameView.setText(temp.getName());
                String filename = temp.getName();
                File file = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/", filename);
                // An existing copy in the folder shows the delete button; no copy shows the
                // download button.
                if(!file.exists()) {
                    this.getMLayoutDelete().setVisibility(View.GONE);
                    this.getMDownloadLL().setVisibility(View.VISIBLE);
                } else {
                    this.getMLayoutDelete().setVisibility(View.VISIBLE);
                    this.getMDownloadLL().setVisibility(View.GONE);
                }
            } else {
                value = this.statusModels.get(this.getPager().getCurrentItem()).getFull_path();
                Intrinsics.checkNotNullExpressionValue(value, "statusModels[pager.currentItem].full_path");
                String[] parts = (String[])StringsKt.split(value, new String[]{"%"}, false, 0).toArray(new String[0]);
                value = this.statusModels.get(this.getPager().getCurrentItem()).getFull_path();
                Intrinsics.checkNotNullExpressionValue(value, "statusModels[pager.currentItem].full_path");
                // Otherwise the name is the file name of the last '%'-separated part of the path,
                // matching the name copyToDownloads (or copyFiles for a plain path) writes under.
                String filename = new File(parts[((String[])StringsKt.split(value, new String[]{"%"}, false, 0).toArray(new String[0])).length - 1]).getName();
                TextView nameView = this.mTxtName;
                if(nameView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTxtName");
                    nameView = null;
                }

                nameView.setText(filename);
                temp = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/", filename);
                if(!temp.exists()) {
                    this.getMLayoutDelete().setVisibility(View.GONE);
                    this.getMDownloadLL().setVisibility(View.VISIBLE);
                } else {
                    this.getMLayoutDelete().setVisibility(View.VISIBLE);
                    this.getMDownloadLL().setVisibility(View.GONE);
                }
            }
        }

        this.getPager().setOnPageChangeListener(new StatusPageListener(ActivityWPImageViewed.this));
    }

    // Formats a duration in milliseconds as mm:ss or hh:mm:ss.
    public static String formatTime(long millis) {
        // The long is cast to int first. Example: 3725000 ms gives hours 1, minutes 62 % 60 = 2
        // and seconds 5000 / 1000 = 5, so "01:02:05". 65000 ms has no hours and gives "01:05".
        int total = (int) millis;
        int hours = total / 3600000;
        int minutes = total / 60000 % 60;
        int seconds = total % 60000 / 1000;
        String formatted;
        if(hours > 0) {
            formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
        } else {
            formatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
        }

        return formatted;
    }

    public final Uri getCurrentUri() {
        String authority = this.getPackageName() + ".provider";
        // Builds a FileProvider content URI for the page on screen from its full path. It throws
        // if the pager is unset or if the path lies outside the provider's configured folders.
        Uri uri = FileProvider.getUriForFile(this, authority, new File(this.statusModels.get(this.getPager().getCurrentItem()).getFull_path()));
        return uri;
    }

    /**
     * While the inline video layout is visible, back closes the player and
     * returns to the pager. Only a back press with the player hidden finishes the screen.
     */
    @Override
    public final void onBackPressed() {
        LinearLayout videoLayout = this.mVideoLayout;
        if(videoLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoLayout");
            videoLayout = null;
        }

        if(videoLayout.getVisibility() == View.VISIBLE) {
            videoLayout = this.mVideoLayout;
            if(videoLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoLayout");
                videoLayout = null;
            }

            videoLayout.setVisibility(View.GONE);
            this.getView().setVisibility(View.GONE);
            this.getPager().setVisibility(View.VISIBLE);
            // Shows the download bar again and hides the seek bar, returning the screen to its
            // pager layout.
            LinearLayout layout = this.mLayoutDownload;
            if(layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLayoutDownload");
                layout = null;
            }

            layout.setVisibility(View.VISIBLE);
            layout = this.mProgressLayout;
            if(layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgressLayout");
                layout = null;
            }

            layout.setVisibility(View.GONE);
            // Only a video that is still playing is stopped here.
            if(this.getView().isPlaying()) {
                this.getView().stopPlayback();
            }
        } else {
            this.finish();
        }

    }

    // Copies src into dst, creating the target folder when needed.
    public final void copyFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        Boolean parentExists;
        if(parent != null) {
            parentExists = parent.exists();
        } else {
            parentExists = null;
        }

        // If dst has no parent, parentExists is null and this check throws before anything is
        // written.
        Intrinsics.checkNotNull(parentExists);
        if(!parentExists.booleanValue()) {
            parent = dst.getParentFile();
            if(parent != null) {
                parent.mkdirs();
            }
        }

        // The file is created first, and the FileOutputStream below opens it truncated, so an
        // existing copy is overwritten.
        if(!dst.exists()) {
            dst.createNewFile();
        }

        try (FileChannel inChannel = (new FileInputStream(src)).getChannel();
             FileChannel outChannel = (new FileOutputStream(dst)).getChannel()) {
            // An empty source copies nothing and shows no toast, leaving dst as an empty file. For
            // a non-empty source, the transfer runs and is then followed by the toast and the
            // switch to the delete button.
            if(inChannel != null && inChannel.size() != 0L) {
                outChannel.transferFrom(inChannel, 0L, inChannel.size());
                Toast.makeText(this, "Status saved", Toast.LENGTH_SHORT).show();
                this.getMLayoutDelete().setVisibility(View.VISIBLE);
                this.getMDownloadLL().setVisibility(View.GONE);
            }
        }

    }

    /**
     * Copies a file or a whole folder tree into targetPath, keeping the source's own name at the
     * top level. Example: copyFiles("/a/dir", "/out") sends /a/dir/x.jpg to /out/dir/x.jpg through
     * copyFile.
     */
    public final void copyFiles(String sourcePath, String targetPath) {
        Exception ex;
        attempt: {
            try {
                Intrinsics.checkNotNull(sourcePath);
                File source = new File(sourcePath);
                File target = new File(targetPath, source.getName());
                // A directory recurses with target as the new targetPath. Anything else, including
                // a missing source, goes to copyFile and fails there when the source is opened.
                if(source.isDirectory()) {
                    String[] children = source.list();
                    Intrinsics.checkNotNull(children);
                    int index = 0;

                    for(int count = children.length; index < count; ++index) {
                        String name = children[index];
                        // Each child is a separate recursive call with its own catch. A failure on
                        // one child is printed there, and the remaining siblings still copy.
                        this.copyFiles((new File(source, name)).getPath(), target.getPath());
                    }
                } else {
                    this.copyFile(source, target);
                }

                return;
            } catch (Exception e) {
                ex = e;

            }
        }

        ex.printStackTrace();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the pending refresh loop so it no longer posts to this destroyed screen.
        if(this.progressHandler != null) {
            this.progressHandler.removeCallbacksAndMessages(null);
        }
        // Clears the handle only if a newer screen has not already replaced it.
        if (instance == this) {
            instance = null;
        }
        if(this.getView().getVisibility() == View.VISIBLE) {
            this.getView().stopPlayback();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Playback restarts only when the inline player was left visible. The pause icon is set to
        // match the playing state.
        if(this.getView().getVisibility() == View.VISIBLE) {
            this.getMImgPause().setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
            this.getView().start();
        }

    }

}
