/*
 * Lets the user paste a post link, scrapes the page for video or image links, and downloads the
 * chosen file into a fixed folder on external storage, then shows it in a preview card.
 * startDownload checks the input and the network, then starts FacebookMediaFetchTask. Its
 * background step pulls SD and HD video URLs and an og:image from the page; its result step either
 * offers the videos in a dialog, downloads the image directly, or asks the user to log in.
 * downloadFile runs the transfer and sets downloadedPath, which onResume reads to keep the preview
 * card in step with the file on disk. Login state from StoryCache drives the switch and the story
 * row, and story results arrive through the event bus in onComplete.
 */
package app.facebook;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import downloadstart.DownloadStartListener;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import app.download.ui.FbStoryAdapter;
import app.download.ui.PauseCallbackListener;
import app.download.ui.StoryDownloadClickListener;
import app.download.ui.WhatsAppStatusAdapter;
import app.endicon.CardClickListener;
import app.listeners.ActionClickListener6;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;
import app.listeners.PremiumClickListener;
import app.common.AppCounters;
import callback.StoryCallback;
import com.downloader.OnDownloadListener;
import com.downloader.Error;
import com.downloader.request.DownloadRequestBuilder;
import com.downloader.request.DownloadRequest;
import downloadprogress.DownloadProgressListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import helper.MediaHelper;
import helper.StoryCache;
import helper.StoryDownloader;
import app.callbacks.FbStoryClickListener;
import login.LoginButtonClickListener;
import util.url.UrlUtils;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.model.FbStoryModel;
import teldeto.statusdownloader.videoimagesaver.model.StoryResModel;

/**
 * Acts as the story click listener too: onCreateView passes this fragment to FbStoryAdapter, so
 * taps on story items call back into it.
 */
public class FacebookDownloadFragment extends Fragment implements FbStoryClickListener {
    public LottieAnimationView animationView;
    /**
     * Dismissed in both download callbacks, but only when non-null and showing, so a download with
     * no dialog open finishes without error.
     */
    public Dialog progressDialog;
    public RoundCornerProgressBar downloadadProgress;
    public Switch sLogin;
    /**
     * Opened from the "rate" preferences file in onCreateView; onPostExecute stores the pending
     * link here under "link" before asking the user to log in.
     */
    public SharedPreferences ratePreferences;
    public SharedPreferences.Editor ratePreferencesEditor;
    public StoryCache storyCache;
    public MediaHelper mediaHelper;
    /**
     * Built with a StoryCallback around this fragment and asked to load() on creation and again
     * after request code 100 returns.
     */
    public StoryDownloader storyLoader;
    public FbStoryAdapter fbStoryAdapter;
    public LinearLayout storyll;
    public RecyclerView rvStoryList;
    public RecyclerView rvUserStoriesList;
    public ProgressBar prLoadingBar;
    /**
     * Gates onComplete: only while true does an incoming story list fill rvUserStoriesList; it
     * starts false when the view is created.
     */
    public boolean showingUserStories;
    public ImageView fbImg;
    public String currentDate;
    public ClipboardManager clipboardManager;
    public EditText etUrl;
    public TextView txtName;
    public TextView txtInfo;
    public TextView txtnodata;
    public ImageView imgPreview;
    public ImageView imgPlay;
    public CardView cardPreview;
    public Context context;
    /**
     * Full path of the last finished download, or empty when nothing has finished yet; onResume
     * uses it to decide whether the preview card or the placeholder image shows.
     */
    public String downloadedPath = "";
    /**
     * Last link rejected as not a supported host, kept trimmed, so startDownload shows the
     * invalid-URL alert once per distinct link rather than on every tap.
     */
    public String lastInvalidUrl = "";
    /**
     * Last link whose image download was started; onPostExecute returns early when the same link
     * comes back and the file is not yet on disk.
     */
    public String lastDownloadedUrl = "";
    /**
     * Ends in a slash so a bare file name can be appended, e.g. saveDirPath + "a.jpg"; the
     * download callback and the existence checks build paths this way.
     */
    public final String saveDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All Video Downloader/Facebook_Saver/";
    /**
     * True while the no-internet dialog is on screen, so repeated attempts offline do not stack
     * dialogs; its dismiss listener sets it back to false.
     */
    public boolean noInternetShown = false;
    public String selectedUrl = "";
    /**
     * Same folder as saveDirPath without the trailing slash; used for the mkdirs calls before any
     * download.
     */
    public final File saveDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All Video Downloader/Facebook_Saver");
    public List<FbStoryModel> fbStories = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_fb_video_downlaod, container, false);
        // Day/month/year text of today's date in English digits, taken once each time the view is
        // built.
        this.currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());

        // Register this fragment's @Subscribe methods with the event bus
        EventBus.getDefault().register(this);

        // Preferences are set up only when this returns non-null. Otherwise ratePreferences and ratePreferencesEditor
        // stay null.
        Context activity = getActivity();
        // getActivity can be null if the fragment is not attached to an activity.
        if (activity != null) {
            this.ratePreferences = activity.getSharedPreferences("rate", Context.MODE_PRIVATE);
            this.ratePreferencesEditor = this.ratePreferences.edit();
        }

        this.storyCache = new StoryCache(this.context);
        this.mediaHelper = new MediaHelper(this.context);
        this.storyLoader = new StoryDownloader(this.context, new StoryCallback(this));

        this.sLogin = inflate.findViewById(R.id.SwitchLoginfb);
        this.storyll = inflate.findViewById(R.id.storyll);
        this.txtnodata = inflate.findViewById(R.id.txt_nodata);
        this.prLoadingBar = inflate.findViewById(R.id.pr_loading_bar);
        this.rvStoryList = inflate.findViewById(R.id.RVStoryList);
        // Orientation 0 is horizontal, so stories scroll sideways in one row; the user-stories
        // list below uses a two-column grid instead.
        this.rvStoryList.setLayoutManager(new LinearLayoutManager(context, 0, false));
        this.fbStoryAdapter = new FbStoryAdapter(this.context, this);
        this.rvStoryList.setAdapter(this.fbStoryAdapter);
        this.rvUserStoriesList = inflate.findViewById(R.id.RVUserStories);
        // Hidden until onComplete shows it for a user's stories.
        this.rvUserStoriesList.setVisibility(View.GONE);
        this.showingUserStories = false;
        this.rvUserStoriesList.setLayoutManager(new GridLayoutManager(context, 2));

        etUrl = inflate.findViewById(R.id.et_text);

        imgPreview = inflate.findViewById(R.id.img);
        imgPlay = inflate.findViewById(R.id.play);
        txtName = inflate.findViewById(R.id.txtname);
        cardPreview = inflate.findViewById(R.id.dialog);
        this.fbImg = inflate.findViewById(R.id.imgFb);
        this.cardPreview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        animationView = inflate.findViewById((R.id.animationView));
        animationView.setAnimation("loading.json");
        animationView.playAnimation();

        // Login state decides both the switch position and whether the story row is shown;
        // onActivityResult repeats this same check.
        if (this.storyCache.isLoggedIn()) {
            this.sLogin.setChecked(true);
            this.storyll.setVisibility(View.VISIBLE);
        } else {
            this.sLogin.setChecked(false);
            this.storyll.setVisibility(View.GONE);
        }
        // The loader is started on every view creation, whether or not the user is logged in.
        this.storyLoader.load();
        // mkdirs also creates any missing parent folders, so the whole Download/... chain exists
        // before the first download.
        if (!this.saveDir.exists()) {
            this.saveDir.mkdirs();
        }

        // Cached so the download callback can clear the clipboard once a file is saved.
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.cardPreview.setOnClickListener(new CardClickListener(2, this));

        inflate.findViewById(R.id.shareimg).setOnClickListener(new ActionClickListener(0, this));

        inflate.findViewById(R.id.login_btn1).setOnClickListener(new LoginButtonClickListener(3, this));

        inflate.findViewById(R.id.tv_paste).setOnClickListener(new app.listeners.ActionClickListener(2, this));

        inflate.findViewById(R.id.btn_loginFB).setOnClickListener(new ActionClickListener6(this, 2));
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister this fragment from the event bus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs each time the fragment returns to the foreground, for instance after the user copies a
     * link in another app.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Re-read here so the clipboard check posted below uses a fresh manager.
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The 200 ms delay lets the fragment finish resuming before the clipboard link check runs.
        new Handler().postDelayed(new androidx.lifecycle.ClipboardLinkCheck(3, this), 200);
        try {
            // An empty path means no download has finished in this view, so the card and
            // placeholder keep their current visibility.
            if (!this.downloadedPath.equals("")) {
                // If the saved file has been removed since, the preview card is hidden and the
                // placeholder image comes back.
                if (new File(this.downloadedPath).exists()) {
                    cardPreview.setVisibility(View.VISIBLE);
                    fbImg.setVisibility(View.GONE);
                } else {
                    this.cardPreview.setVisibility(View.GONE);
                    this.fbImg.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == 100) {
                if (this.storyCache.isLoggedIn()) {
                    this.sLogin.setChecked(true);
                    this.storyll.setVisibility(View.VISIBLE);
                } else {
                    this.sLogin.setChecked(false);
                    this.storyll.setVisibility(View.GONE);
                }
                this.storyLoader.load();
                this.fbStories = this.storyCache.getStories();
                // A null story list leaves the adapter's current items on screen.
                if (this.fbStories != null) {
                    this.fbStoryAdapter.stories.clear();
                    this.fbStoryAdapter.stories.addAll(this.fbStories);
                    // refresh the story list
                    this.fbStoryAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads downloadUrl into the save folder under the last path segment of fileName,
     * replacing any file of that name, and on success shows the result in the preview card.
     */
    public final void downloadFile(String downloadUrl, final String fileName, String type) {
        // getName keeps only the part after the last slash, so a decoded name such as "a/b.mp4"
        // becomes "b.mp4" and the file stays directly in the save folder.
        final String name = new File(fileName).getName();
        String path = null;
        // Same folder as saveDirPath; mkdir creates only this last level, which onCreateView and
        // startDownload have already made sure of through their mkdirs calls.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All Video Downloader/Facebook_Saver/");
        // The three types differ only in that a Video must have ".mp4" in its URL before a path is
        // set; when no branch matches, path stays null.
        if (type.equalsIgnoreCase("Video")) {
            if (downloadUrl.contains(".mp4")) {
                if (!dir.exists()) {
                    dir.mkdir();
                }
                path = dir.getAbsolutePath();
                File file = new File(path, name);
                // An existing file of the same name is deleted first, so the new download writes a
                // fresh copy instead of joining old content.
                if (file.exists()) {
                    file.delete();
                }
            }
        } else if (type.equalsIgnoreCase("Audio")) {
            if (!dir.exists()) {
                dir.mkdir();
            }
            path = dir.getAbsolutePath();
            File file = new File(path, name);
            if (file.exists()) {
                file.delete();
            }
        } else if (type.equalsIgnoreCase("Image")) {
            if (!dir.exists()) {
                dir.mkdir();
            }
            path = dir.getAbsolutePath();
            File file = new File(path, name);
            if (file.exists()) {
                file.delete();
            }
        }

        DownloadRequestBuilder downloadRequest = new DownloadRequestBuilder(downloadUrl, path, name);
        DownloadRequest downloadTask = new DownloadRequest(downloadRequest);
        // Start, pause and progress callbacks are attached before start(), so the first progress
        // updates reach this fragment.
        downloadTask.onStartOrResumeListener = new DownloadStartListener(this);
        downloadTask.onPauseListener = new PauseCallbackListener(1);
        downloadTask.onProgressListener = new DownloadProgressListener(4, this);
        downloadTask.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Counts finished downloads app-wide, one per completed file.
                ApplicationDownloader.setDownloadCount((ApplicationDownloader.getDownloadCount()) + 1);
                // The media-scanner broadcast makes the new file show up in gallery and music apps
                // without waiting for a full rescan.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveDirPath + name))));
                cardPreview.setVisibility(View.VISIBLE);
                fbImg.setVisibility(View.GONE);
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                txtName.setText(name);
                // Set here so onResume can later check the file still exists.
                downloadedPath = saveDirPath + name;
                // The input box and clipboard are cleared only when the file is really on disk, so
                // the same link is not picked up again by the clipboard check.
                if (new File(downloadedPath).exists()) {
                    etUrl.setText("");
                    clipboardManager.setText("");
                }

                try {
                    if (context != null) {
                        // Audio files get a headphone placeholder, since an mp3 has no frame to
                        // show.
                        if (downloadedPath.contains(".mp3")) {
                            Glide.with(context).load(downloadedPath).placeholder(R.drawable.headphone).into(imgPreview);
                        } else {
                            Glide.with(context).load(downloadedPath).into(imgPreview);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The play overlay marks video results only; images and audio hide it.
                if (name.contains(".mp4")) {
                    imgPlay.setVisibility(View.VISIBLE);
                } else {
                    imgPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Error downloadError) {
                Toast.makeText(context, "Something went wrong....", Toast.LENGTH_SHORT).show();
                // The dialog is dismissed only while the fragment is still attached and its
                // activity is not finishing.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Entry point for the download button: it checks the input and connectivity, then starts a
     * page fetch for facebook.com or fb.watch links, or warns about any other host.
     */
    public final void startDownload() {
        try {
            if (!this.saveDir.exists()) {
                this.saveDir.mkdirs();
            }
            // Blank or whitespace-only input does nothing at all, with no message.
            if (etUrl.getText().toString().trim().equals("")) {
                return;
            }

            // Text that is not a valid URL throws MalformedURLException here, which the catch
            // below turns into a silent return, so the invalid-URL alert appears only for
            // well-formed links on other hosts.
            String host = new URL(etUrl.getText().toString()).getHost();
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                showNoInternetDialog();
                return;
            }

            if (host.contains("facebook.com") || host.contains("fb.watch")) {
                animationView.setVisibility(View.VISIBLE);
                // A new link may show its own "Already Downloaded" notice once.
                AppCounters.alreadyDownloadedToastShown = false;
                new FacebookMediaFetchTask().execute(new String[]{etUrl.getText().toString()});
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only for a well-formed URL on some other host, while online.
        try {
            if (!this.lastInvalidUrl.equals("")) {
                // The same rejected text again returns quietly, so the alert does not reappear.
                if (this.lastInvalidUrl.equals(this.etUrl.getText().toString())) {
                    return;
                }
                this.lastInvalidUrl = this.etUrl.getText().toString().trim();
                // The alert needs a live activity; when there is none, the link is still recorded
                // as rejected.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
            } else {
                this.lastInvalidUrl = this.etUrl.getText().toString().trim();
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
            }
            showAlertDialog("Please enter valid URL for download facebook posts, try different URL.");
        } catch (Exception e22) {
        }
    }

    /**
     * Shows the no-internet dialog at most once at a time, with a try-again button and a key
     * listener both tied to this fragment and the dialog.
     */
    public final void showNoInternetDialog() {
        try {
            if (!noInternetShown) {
                if (context != null) {
                    final Dialog dialog = new Dialog(context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is transparent,
                    // so only the layout's own card shows.
                    dialog.requestWindowFeature(1);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.dialog_nointernetconnection);
                    ((TextView) dialog.findViewById(R.id.tryagain)).setOnClickListener(new StoryDownloadClickListener(this, 1, dialog));
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            noInternetShown = false;
                        }
                    });
                    try {
                        // The dialog opens only while the activity is live, and noInternetShown is
                        // set only once it has really been shown.
                        if (!(getActivity() == null || getActivity().isFinishing()) && !dialog.isShowing()) {
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                            noInternetShown = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.setOnKeyListener(new DialogKeyListener(this, dialog));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getFileNameFromUrl(String link) {
        try {
            String name = new File(new URL(link).getPath()).getName();
            // A path that already ends in .mp4 keeps its name as it is.
            return name.endsWith(".mp4") ? name : name + ".mp4";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed link falls back to the current time in milliseconds, e.g.
            // "1700000000000.mp4", so each call still gives a usable name.
            return System.currentTimeMillis() + ".mp4";
        }
    }

    /**
     * Shows a full-width alert with the given message; any failure building the dialog is only
     * logged.
     */
    public final void showAlertDialog(String message) {
        try {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_alert);
            android.view.WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 is Gravity.CENTER, so
            // the dialog spans the screen width and sits centred.
            lp.width = -1;
            lp.height = -2;
            lp.gravity = 17;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setAttributes(lp);
            ((TextView) dialog.findViewById(R.id.text1)).setText(message);
            dialog.findViewById(R.id.ok_btn).setOnClickListener(new MultiClickListener(5, dialog));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a connection to the media URL and turns its reported length into display text; it does
     * network work, so it is called only from the background task.
     */
    public final String getFileSize(String videoUrl) {
        try {
            URL url = new URL(videoUrl);
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.connect();
            // getContentLength is -1 when the server sends no length; that value is passed on to
            // formatSize as it is.
            long contentLength = (long) conn.getContentLength();
            conn.disconnect();
            return MediaHelper.formatSize(contentLength);
        } catch (IOException e) {
            e.printStackTrace();
            // Any connection failure yields the literal "Unknown", which the video dialog then
            // shows as the size.
            return "Unknown";
        }
    }

    public final void showPremiumDialog() {
        Dialog dlg = new Dialog(this.context, R.style.DialogTheme);
        dlg.setContentView(R.layout.dialog_premium);
        // Width is 95% of the screen, e.g. 1080 px wide gives 1026 px; height wraps its content.
        dlg.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.95), -2);
        TextView txtNoThanks = dlg.findViewById(R.id.txtNoThanks);
        SpannableString content = new SpannableString("No Thanks");
        // The span covers the whole text, indices 0 to 9, so all of "No Thanks" is underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txtNoThanks.setText(content);
        dlg.findViewById(R.id.txtNoThanks).setOnClickListener(new MultiActionClickListener(3, dlg));
        dlg.findViewById(R.id.btnPurchase).setOnClickListener(new PremiumClickListener(this, 1, dlg));
        dlg.show();
    }

    /**
     * Posted through EventBus on the main thread; receiving depends on the register call in
     * onCreateView and stops after onDestroy unregisters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComplete(ArrayList<StoryResModel> mStatusResModels) {
        // Only while user stories are being shown does the list replace the grid's adapter and
        // swap the loading bar for the result or the empty notice.
        if (this.showingUserStories) {
            this.rvUserStoriesList.setVisibility(View.VISIBLE);
            this.prLoadingBar.setVisibility(View.GONE);
            try {
                if (mStatusResModels.size() != 0) {
                    this.txtnodata.setVisibility(View.GONE);
                } else {
                    this.txtnodata.setVisibility(View.VISIBLE);
                }
                rvUserStoriesList.setAdapter(new WhatsAppStatusAdapter(context, mStatusResModels));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Outside user-story mode the event only triggers a getStories call on the cache.
        this.storyCache.getStories();
    }

    /**
     * Scrapes the post page off the main thread; the fields below carry the results from
     * doInBackground to onPostExecute, which AsyncTask runs on the main thread after it.
     */
    public final class FacebookMediaFetchTask extends AsyncTask {
        /**
         * SD video URL and its size text; both are set to "" when the page has no "playable_url"
         * entry.
         */
        public String sdUrl;
        public String sdSize;
        public String hdUrl;
        public String hdSize;
        /**
         * Stays null when the only og:image on the page is the default site icon, and becomes ""
         * on a parse failure; onPostExecute treats both as no image.
         */
        public String imageUrl;

        @Override // android.os.AsyncTask
        public final Object doInBackground(Object[] objArr) {
            try {
                String source = etUrl.getText().toString().trim().replace("https://m.", "https://www.").replace("https://mbasic.", "https://www.");
                String page;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                try {
                    // The page is fetched on a new single-thread executor, shut down after, and
                    // get() blocks this background thread until it finishes. On any failure the
                    // page is null, so the SD and HD blocks below fall into their catch blocks and
                    // leave both URLs empty.
                    page = ((Document) executor.submit(mediaHelper.new PageFetcher(source)).get()).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    page = null;
                } finally {
                    executor.shutdown();
                }
                try {
                    // The SD marker is 13 characters and the value is taken to start after `":"`,
                    // so +15 lands on its first character; the value ends at the next quote.
                    int sdIndex = page.indexOf("playable_url\"");
                    if (sdIndex == -1) {
                        throw new IllegalStateException("no SD video on the page");
                    }
                    String url = page.substring(sdIndex + 15, page.indexOf("\"", sdIndex + 15)).replaceAll("\\\\/", "/").replaceAll("\\\\u0025", "%");
                    this.sdUrl = url;
                    this.sdSize = getFileSize(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.sdUrl = "";
                    this.sdSize = "";
                }
                try {
                    // The HD marker already includes `":"`, so it is 26 characters long and +26 is
                    // exactly the start of the value.
                    int hdIndex = page.indexOf("playable_url_quality_hd\":\"");
                    if (hdIndex == -1) {
                        throw new IllegalStateException("no HD video on the page");
                    }
                    String url = page.substring(hdIndex + 26, page.indexOf("\"", hdIndex + 26)).replaceAll("\\\\/", "/").replaceAll("\\\\u0025", "%");
                    this.hdUrl = url;
                    this.hdSize = getFileSize(url);
                } catch (Exception e) {
                    this.hdUrl = "";
                    this.hdSize = "";
                }

                ///// IMAGES  ////
                try {
                    // Parsing a null page throws, which the catch below turns into an empty image
                    // URL.
                    Document doc = Jsoup.parse(page);
                    // The last og:image tag on the page is the one used.
                    org.jsoup.nodes.Element imagesElement = doc.select("meta[property=\"og:image\"]").last();
                    String imagesurl = imagesElement.attr("content");
                    // The default site icon is skipped, so imageUrl keeps its earlier value
                    // instead of pointing at the logo.
                    if (!imagesurl.equals("https://www.facebook.com/images/fb_icon_325x325.png")) {
                        String image = doc.select("meta[property=\"og:image\"]").last().attr("content");
                        this.imageUrl = image;
                    }
                } catch (Exception e) {
                    this.imageUrl = "";
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(Object obj) {
            Document document = (Document) obj;
            animationView.setVisibility(View.GONE);
            if (!this.sdUrl.contains(".mp4") && !this.hdUrl.contains(".mp4")) {
                String image = this.imageUrl;
                if (image != null && !image.equals("")) {
                    // Only .jpg or .png images are downloaded; any other image URL ends the task
                    // with just the animation hidden.
                    if (this.imageUrl.contains(".jpg") || this.imageUrl.contains(".png")) {
                        // Five percent escapes are decoded and the query dropped before the name
                        // is taken, so ".../a.jpg%3Fx%3D1" becomes ".../a.jpg?x=1" and then the
                        // name "a.jpg".
                        String imgname = UrlUtils.getFileName(UrlUtils.stripQuery(this.imageUrl.replaceAll("%3A", ":").replaceAll("%2F", "/").replaceAll("%3F", "?").replaceAll("%3D", "=").replaceAll("%26", "&")));
                        animationView.setVisibility(View.GONE);
                        if (!new File(saveDirPath + imgname).exists()) {
                            if (!lastDownloadedUrl.equals("") && lastDownloadedUrl.equals(etUrl.getText().toString().trim())) {
                                return;
                            }
                            lastDownloadedUrl = etUrl.getText().toString().trim();
                            downloadFile(this.imageUrl, imgname, "Image");
                        } else if (!AppCounters.alreadyDownloadedToastShown) {
                            AppCounters.alreadyDownloadedToastShown = true;
                            Toast.makeText(context, "Already Downloaded", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (storyCache.isLoggedIn()) {
                    showAlertDialog("There is issue with this url please try different url.");
                } else {
                    // The link is saved first so it is still there after the login flow.
                    ratePreferencesEditor.putString("link", etUrl.getText().toString());
                    ratePreferencesEditor.apply();
                    View bottomsheet = View.inflate(context, R.layout.dialog_logininsta, null);
                    final BottomSheetDialog dialog = new BottomSheetDialog(context, 0);
                    TextView txt1 = bottomsheet.findViewById(R.id.txt1);
                    txt1.setText(getResources().getString(R.string.loginfb_info));
                    TextView txt2 = bottomsheet.findViewById(R.id.txt2);
                    txt2.setText(getResources().getString(R.string.loginfb_note));
                    TextView txt3 = bottomsheet.findViewById(R.id.txt3);
                    txt3.setText(getResources().getString(R.string.loginfb_infotxt));
                    // The shared login sheet layout is switched from its other login button to the
                    // Facebook one, and each remaining button gets a listener holding this
                    // fragment and the sheet.
                    bottomsheet.findViewById(R.id.btn_logininsta).setVisibility(View.GONE);
                    bottomsheet.findViewById(R.id.btn_loginFacebook).setVisibility(View.VISIBLE);
                    bottomsheet.findViewById(R.id.btn_ppc).setOnClickListener(new SiteLinkClickListener(FacebookDownloadFragment.this, dialog));
                    bottomsheet.findViewById(R.id.btn_whylogin).setOnClickListener(new app.download.ui.ActionClickListener(FacebookDownloadFragment.this, 2, dialog));
                    bottomsheet.findViewById(R.id.btn_loginFacebook).setOnClickListener(new LoginClickListener(FacebookDownloadFragment.this, dialog));
                    dialog.setContentView(bottomsheet);
                    dialog.show();
                }
            } else {
                String sdurl = this.sdUrl;
                String sdsize = this.sdSize;
                String hdurl = this.hdUrl;
                String hdsize = this.hdSize;
                Dialog verticalDialog = new Dialog(context);
                verticalDialog.setContentView(R.layout.dialog_videodown);
                verticalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // With cancel turned off, back presses and outside taps do not close the dialog;
                // only btn_close does.
                verticalDialog.setCancelable(false);
                verticalDialog.getWindow().setLayout(-1, -2);
                verticalDialog.findViewById(R.id.btn_close).setOnClickListener(new DialogButtonListener(verticalDialog, 0));
                CardView hdcardview = verticalDialog.findViewById(R.id.btn_hddownload);
                CardView sdcardview = verticalDialog.findViewById(R.id.btn_sddownload);
                String sdname = "";
                // Each quality card is shown and filled only when its URL was found; sdname and
                // hdname stay "" otherwise.
                if (!Objects.equals(sdurl, "")) {
                    sdcardview.setVisibility(View.VISIBLE);
                    ((TextView) verticalDialog.findViewById(R.id.txt_sddetails)).setText(sdsize);
                    Glide.with(context.getApplicationContext()).load(Uri.parse(sdurl)).placeholder(R.drawable.placeholder).into((ImageView) verticalDialog.findViewById(R.id.img_sd));
                    // Names from fb.watch links are used as parsed; other links also get the same
                    // five percent escapes decoded as for images.
                    if (etUrl.getText().toString().contains("fb.watch")) {
                        sdname = FacebookDownloadFragment.getFileNameFromUrl(sdurl);
                    } else {
                        sdname = FacebookDownloadFragment.getFileNameFromUrl(sdurl).replaceAll("%3A", ":").replaceAll("%2F", "/").replaceAll("%3F", "?").replaceAll("%3D", "=").replaceAll("%26", "&");
                    }
                    ((TextView) verticalDialog.findViewById(R.id.txt_sdtitle)).setText(sdname);
                }
                String hdname = "";
                if (!Objects.equals(hdurl, "")) {
                    hdcardview.setVisibility(View.VISIBLE);
                    ((TextView) verticalDialog.findViewById(R.id.txt_hddetails)).setText(hdsize);
                    Glide.with(context.getApplicationContext()).load(Uri.parse(hdurl)).placeholder(R.drawable.placeholder).into((ImageView) verticalDialog.findViewById(R.id.img_Hd));
                    if (etUrl.getText().toString().contains("fb.watch")) {
                        hdname = FacebookDownloadFragment.getFileNameFromUrl(hdurl);
                    } else {
                        hdname = FacebookDownloadFragment.getFileNameFromUrl(hdurl).replaceAll("%3A", ":").replaceAll("%2F", "/").replaceAll("%3F", "?").replaceAll("%3D", "=").replaceAll("%26", "&");
                    }
                    ((TextView) verticalDialog.findViewById(R.id.txt_hdtitle)).setText(hdname);
                }
                sdcardview.setOnClickListener(new DownloadClickListener(FacebookDownloadFragment.this, sdname, sdurl, verticalDialog));
                hdcardview.setOnClickListener(new VideoDownloadClickListener(FacebookDownloadFragment.this, hdname, hdurl, verticalDialog));
                // The dialog is shown only while the host activity is not finishing; the context
                // here is the one kept in onAttach.
                if (!((Activity) context).isFinishing()) {
                    verticalDialog.show();
                }
            }
        }

        @Override // android.os.AsyncTask
        public final void onPreExecute() {
            super.onPreExecute();
            // Shows the loading animation on the main thread before the fetch starts;
            // onPostExecute hides it again.
            animationView.setVisibility(View.VISIBLE);
        }
    }
}
