package app.twitter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.TweetEntities;
import com.twitter.sdk.android.core.models.VideoInfo;
import com.twitter.sdk.android.core.services.StatusesService;

import actions.LoginClickListener;
import app.database.internal.ClipboardCheckRunnable;
import util.url.UrlUtils;
import app.facebook.DialogButtonListener;
import app.common.AppCounters;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import app.listeners.ActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionListener;
import app.listeners.ShareClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.model.DownloadModel;
import com.bumptech.glide.Glide;

public class TwitterDownloadFragment extends Fragment {

    public String currentDate;
    public final ArrayList<DownloadModel> downloadModels = new ArrayList<>();
    public ProgressBar progressBar;
    public EditText urlInput;
    public com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public String filePath = "";
    public String saveDirectory = "";
    public String fileName = "";
    public LinearLayout previewLayout;
    public ImageView placeholderImage;
    public final File downloadFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All Video Downloader/Twitter_Saver");
    public View rootView;
    public ClipboardManager clipboardManager;
    public String pendingUrl = "";
    public Context context;
    public boolean dialogShown = false;
    public static final int NONE;

    public TwitterDownloadFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_twitter, container, false);
        // Locale.ENGLISH keeps the dd/MM/yyyy digits ASCII whatever the device locale is.
        currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());

        // mkdirs creates the whole Download/All Video Downloader/Twitter_Saver chain. Its result
        // is not checked.
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs();
        }

        loadingAnimation = rootView.findViewById(R.id.animationView);
        loadingAnimation.setAnimation("loading.json");
        loadingAnimation.playAnimation();

        previewLayout = rootView.findViewById(R.id.dialog);
        placeholderImage = rootView.findViewById(R.id.imgFb);
        urlInput = rootView.findViewById(R.id.et_text);
        rootView.findViewById(R.id.shareimg).setOnClickListener(new LoginClickListener(5,this));

        // context is assigned in onAttach(Context), so building the view before that has run throws.
        if (this.context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }  Context context = this.context.getApplicationContext();
        TwitterAuthConfig twitterAuthConfig = new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
        TwitterConfig twitterConfig  = new TwitterConfig(context, new DefaultLogger(NONE), twitterAuthConfig, Boolean.TRUE);
        // create the shared instance only once
        synchronized (Twitter.class) {
            if (Twitter.instance == null) {
                Twitter.instance = new Twitter(twitterConfig);
            }
        }

        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            String action = intent.getAction();
            String type = intent.getType();
            if ("android.intent.action.SEND".equals(action) && "text/plain".equals(type)) {
                String extra = intent.getStringExtra("android.intent.extra.TEXT");
                if (extra != null) {
                    try {
                        EditText editText;
                        String sharedLink;
                        // Shared text containing spaces is taken to carry the link as its fifth
                        // word, or its last when it has fewer. Text without spaces is used whole.
                        if (extra.split("\\ ").length > 1) {
                            editText = urlInput;
                            sharedLink = extra.split("\\ ")[Math.min(4, extra.split("\\ ").length - 1)];
                        } else {
                            editText = urlInput;
                            sharedLink = extra.split("\\ ")[0];
                        }
                        editText.setText(sharedLink);
                    } catch (Exception unused) {
                    }
                }
            }
        }


        progressBar = new ProgressBar(this.context);
        rootView.findViewById(R.id.btn_paste).setOnClickListener(new ActionClickListener(4,this));
        rootView.findViewById(R.id.btn_download).setOnClickListener(new MultiActionListener(4,this));
        rootView.findViewById(R.id.dialog).setOnClickListener(new ShareClickListener(2,this));

        return rootView;
    }

    @Override
    public final void onResume() {
        // lifecycle flag of the base fragment
        super.onResume();
        // The download tasks clear this clipboard after a save, so it must be assigned before they
        // finish.
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        (new Handler()).postDelayed(new ClipboardCheckRunnable(1,this), 200L);

        try {
            // The preview is restored only for a remembered file that still exists. An empty
            // filePath leaves both views as they are.
            if (!filePath.equals("")) {

                File file = new File (filePath);

                if (file.exists()) {
                    rootView.findViewById(R.id.dialog).setVisibility(View.VISIBLE);
                    placeholderImage.setVisibility(View.GONE);
                } else {
                    rootView.findViewById(R.id.dialog).setVisibility(View.GONE);
                    placeholderImage.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up the tweet, queues its media in downloadModels and starts a download task. fName
     * names the saved file only for .m3u8 videos.
     */
    public final void fetchMedia(Long tweetId, String fName) {
        progressBar.setVisibility(View.VISIBLE);
        TwitterCore twitterCore = TwitterCore.getInstance();
        TwitterSession session = (TwitterSession) twitterCore.twitterSessionManager.getActiveSession();
        // API client of the active session, or a lazily created shared one
        TwitterApiClient apiClient;
        // Without a session, a shared client is created once. The second null check inside the
        // lock keeps two threads from both creating it.
        if (session == null) {
            if (twitterCore.guestClient == null) {
                synchronized (twitterCore) {
                    if (twitterCore.guestClient == null) {
                        twitterCore.guestClient = new TwitterApiClient();
                    }
                }
            }
            apiClient = twitterCore.guestClient;
        } else {
            apiClient = twitterCore.getApiClient(session);
        }
        // The StatusesService instance is created on first use and stored under its class.
        // putIfAbsent keeps the first one if two callers race.
        if (!apiClient.services.contains(StatusesService.class)) {
            apiClient.services.putIfAbsent(StatusesService.class, apiClient.retrofit.create(StatusesService.class));
        }
        StatusesService statusService = (StatusesService) apiClient.services.get(StatusesService.class);
        statusService.show(tweetId, null, null, null).enqueue(new Callback<Tweet>() {
            @Override
            public final void failure(TwitterException twitterException) {
                loadingAnimation.setVisibility(View.GONE);

                String message = context.getString(R.string.check_internet_connection);
                showErrorDialog(message);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final void success(Result result) {
                // A new link downloads only its own media, never an entry left by an earlier one.
                downloadModels.clear();
                Tweet tweet = (Tweet) result.data;
                TweetEntities tweetEntities = tweet.extendedEntities;
                String mkmp4 = fName + ".mp4";
                if (tweetEntities == null && tweet.entities.media == null) {
                    loadingAnimation.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    showErrorDialog("Something went wrong with this URL.");
                    return;
                }
                if (tweetEntities != null) {
                    int mdsize = tweetEntities.media.size();
                    if (mdsize > 0) {
                        // Only the first media item's type picks the branch. For video and GIF,
                        // only its first variant URL is examined.
                        if (tweetEntities.media.get(0).type.equals("video") || tweetEntities.media.get(0).type.equals("animated_gif")) {
                            String videoUrl = ((VideoInfo.Variant) tweetEntities.media.get(0).videoInfo.variants.get(0)).url;
                            // A first variant URL without "video" ends the callback with no
                            // download and no dialog.
                            if (!videoUrl.contains("video")) {
                                return;
                            }
                            if (videoUrl.contains(".mp4")) {
                                try {
                                    if (tweetEntities.media.get(0).videoInfo.variants.get(0) != null) {
                                        String variantUrl = ((VideoInfo.Variant) tweetEntities.media.get(0).videoInfo.variants.get(0)).url;
                                        DownloadModel downloadModel = new DownloadModel();
                                        downloadModel.setPath(variantUrl);
                                        downloadModel.setName(UrlUtils.stripQuery(UrlUtils.getFileName(variantUrl)));
                                        downloadModel.setType("video");
                                        downloadModels.add(downloadModel);
                                        loadingAnimation.setVisibility(View.GONE);
                                        String path = downloadFolder + "/" + UrlUtils.stripQuery(UrlUtils.getFileName(variantUrl));
                                        if (!new File(path).exists()) {
                                            new SingleDownloadTask().execute();
                                            return;
                                        }
                                        Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
                                    }
                                    return;
                                } catch (IndexOutOfBoundsException unused) {
                                    loadingAnimation.setVisibility(View.GONE);
                                    return;
                                }
                            }
                            // For an .m3u8 playlist, the second variant is taken instead and saved
                            // as fName plus ".mp4". Unlike the .mp4 branch, this one makes no
                            // already-downloaded check.
                            if (videoUrl.contains(".m3u8") && tweetEntities.media.get(0).videoInfo.variants.get(1) != null) {
                                String variantUrl = ((VideoInfo.Variant) tweetEntities.media.get(0).videoInfo.variants.get(1)).url;
                                DownloadModel videoModel = new DownloadModel();
                                videoModel.setPath(variantUrl);
                                videoModel.setName(mkmp4);
                                videoModel.setType("video");
                                downloadModels.add(videoModel);
                                loadingAnimation.setVisibility(View.GONE);
                                new SingleDownloadTask().execute();
                            }
                            return;
                        }
                        // Every media item with a non-null mediaUrlHttps is queued. mkmp4 ends as the last
                        // such URL, so only the last photo's file decides "Already downloaded".
                        // With more than one queued the batch task runs, otherwise the single one.
                        if (tweetEntities.media.get(0).type.equals("photo")) {
                            mkmp4 = null;
                            int i = 0;
                            while (mdsize > i) {
                                try {
                                    if (tweetEntities.media.get(i).mediaUrlHttps != null) {
                                        mkmp4 = tweetEntities.media.get(i).mediaUrlHttps;
                                        DownloadModel photoModel = new DownloadModel();
                                        photoModel.setPath(mkmp4);
                                        photoModel.setName(UrlUtils.getFileName(mkmp4));
                                        photoModel.setType("photo");
                                        downloadModels.add(photoModel);
                                        loadingAnimation.setVisibility(View.GONE);
                                    }
                                } catch (IndexOutOfBoundsException unused2) {
                                    loadingAnimation.setVisibility(View.GONE);
                                }
                                i++;
                            }
                            File file = new File(downloadFolder + "/" + UrlUtils.getFileName(mkmp4));
                            if (!file.exists()) {
                                if (downloadModels.size() > 1) {
                                    new MultiDownloadTask().execute();
                                    return;
                                } else {
                                    new SingleDownloadTask().execute();
                                    return;
                                }
                            }
                            Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        loadingAnimation.setVisibility(View.GONE);
                    } else {
                        loadingAnimation.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    loadingAnimation.setVisibility(View.GONE);
                }
                // Reached when there are no entities or media, or when the first item's type is
                // none of video, animated_gif or photo.
                showErrorDialog(context.getString(R.string.not_supported));
            }
        });
    }

    /**
     * Shows a one-button alert with the message. Any failure while building it is only logged.
     */
    public final void showErrorDialog(String errorMessage) {
        try {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_alert);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = (int) ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            // The transparent window background lets the layout's own background show instead of
            // the default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setAttributes(layoutParams);
            // The shared alert layout has both buttons, and only OK is used for errors.
            dialog.findViewById(R.id.ok_btn).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.login).setVisibility(View.GONE);
            TextView textView = dialog.findViewById(R.id.text1);
            textView.setText(errorMessage);
            dialog.findViewById(R.id.ok_btn).setOnClickListener(new MultiActionClickListener2(4,dialog));

            // Once dialogShown is true, no further error dialog is shown while it stays true. The
            // dismiss listener is attached even when this dialog was not shown.
            if (!dialog.isShowing() && !dialogShown) {
                dialog.show();
                dialogShown = true;
            }

            dialog.setOnDismissListener(new DialogDismissListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Long parseTweetId(String tweetId) {
        try {
            String[] splitURL = tweetId.split("\\/");
            String[] splitID = splitURL[5].split("\\?");
            return Long.parseLong(splitID[0]);
        } catch (Exception ex) {
            showErrorDialog("Something went wrong with this URL.");
        }
        return null;
    }
    public final void showPremiumDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_premium);
        // The dialog width is 95% of the display width; for example, a 1080 px display gives 1026
        // px.
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.txtNoThanks).setOnClickListener(new DialogButtonListener(dialog,1));
        dialog.findViewById(R.id.btnPurchase).setOnClickListener(new PremiumClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Inner task tied to this fragment. It downloads only downloadModels.get(0) into
     * downloadFolder and overwrites any file of the same name.
     */
    @SuppressLint("StaticFieldLeak")
    public final class SingleDownloadTask extends AsyncTask<String, Integer, String> {
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading, Please Wait...");
            progressDialog.setProgressStyle(1);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            fileName = "";
            saveDirectory = "";
        }

        @Override
        public final String doInBackground(String... sArr) {
            try {
                HttpURLConnection urlConnection = null;
                InputStream inputStream = null;
                OutputStream fileOutputStream = null;
                try {
                    urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(downloadModels.get(0).getPath()).openConnection());
                    urlConnection.connect();
                    if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return null;
                    }
                    int maxProgress = urlConnection.getContentLength();
                    inputStream = urlConnection.getInputStream();
                    // false means overwrite, not append.
                    fileOutputStream = new FileOutputStream(downloadFolder + "/" + downloadModels.get(0).getName(), false);
                    byte[] buffer = new byte[4096];
                    long total = 0;
                    int count;
                    while ((count = inputStream.read(buffer)) != -1) {
                        if (isCancelled()) {
                            inputStream.close();
                            return null;
                        }
                        total += count;
                        // The content length is -1 when the server doesn't send it, and then no
                        // progress is published. total is a long so that total * 100 cannot
                        // overflow: 2,048 of 8,192 bytes gives 25.
                        if (maxProgress > 0) {
                            publishProgress((int) ((total * 100) / maxProgress));
                        }
                        fileOutputStream.write(buffer, 0, count);
                    }
                } catch (Exception e) {
                    // A copy broken part way leaves no partial file to pass as downloaded.
                    if (fileOutputStream != null) {
                        new File(downloadFolder + "/" + downloadModels.get(0).getName()).delete();
                    }
                    return null;
                } finally {
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                // Reached only when the copy loop ran to the end. Every early return leaves
                // saveDirectory and fileName empty, and onPostExecute then shows the error.
                saveDirectory = downloadFolder + "/";
                fileName = downloadModels.get(0).getName();
                return null;
            } catch (Exception e) {
                // closing the streams or the connection failed
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ignored) {
                } finally {
                    progressDialog = null;
                }
            }
            return null;
        }

        @Override
        public final void onProgressUpdate(Integer... progress) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.setProgress(progress[0]);
            }
        }

        @Override
        public final void onPostExecute(String result) {
            try {
                if (new File(saveDirectory + fileName).exists()) {
                    urlInput.setText("");
                    clipboardManager.setText("");
                }
                // fetchMedia appends to this list and both tasks read it from index 0. Clearing it
                // here keeps the next download from reusing an old first entry.
                if (downloadModels.size() != 0) {
                    downloadModels.clear();
                }
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ignored) {
                } finally {
                    progressDialog = null;
                }
            } catch (Exception e) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ignored) {
                } finally {
                    progressDialog = null;
                }
            }
            // The counters are bumped on every completion, whether or not a file was written.
            AppCounters.downloadHandled = true;
            ApplicationDownloader.setDownloadCount(ApplicationDownloader.getDownloadCount()+1);

            try {
                // The media scan broadcast makes the saved file visible to gallery apps.
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(saveDirectory + fileName))));
                filePath = (saveDirectory + fileName);
                if (new File(filePath).exists()) {
                    urlInput.setText("");
                    clipboardManager.setText("");
                }

                if (!fileName.equals("")) {
                    previewLayout.setVisibility(android.view.View.VISIBLE);
                    placeholderImage.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(saveDirectory + fileName))
                        Glide.with(TwitterDownloadFragment.this).load(saveDirectory + fileName).into((ImageView) rootView.findViewById(R.id.img));
                    TextView textView = rootView.findViewById(R.id.txtname);
                    textView.setText(fileName);
                    // Only names containing ".mp4" get the play overlay.
                    if (fileName.contains(".mp4")) {
                        rootView.findViewById(R.id.play).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.play).setVisibility(View.GONE);
                    }
                } else {
                    previewLayout.setVisibility(View.GONE);
                    placeholderImage.setVisibility(View.VISIBLE);
                    showErrorDialog("Something went wrong with this URL.");
                }
            } catch (Exception e) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ignored) {
                } finally {
                    progressDialog = null;
                }
               e.printStackTrace();
            }
        }
    }

    /**
     * Downloads every queued model in order into downloadFolder, reusing the stream fields for
     * each file, and stops at the first failure.
     */
    public final class MultiDownloadTask extends AsyncTask<String, Integer, String> {
        public HttpURLConnection connection;
        public InputStream inputStream;
        public FileOutputStream fileStream;
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading, Please Wait...");
            progressDialog.setProgressStyle(1);
            progressDialog.setCanceledOnTouchOutside(false);
            // The maximum is the number of files, not bytes.
            progressDialog.setMax(downloadModels.size());
            progressDialog.setCancelable(false);
            fileName = "";
            saveDirectory = "";
            try {
                // Showing a dialog for a finishing activity throws, so it is shown only while the
                // activity is alive. The same check guards the dismiss.
                if (getActivity() != null &&
                        !getActivity().isFinishing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final String doInBackground(String... strings) {
            int i = 0;
            while (i < downloadModels.size()) {
                fileStream = null;
                try {
                    try {
                        URL url = new URL(downloadModels.get(i).getPath());
                        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection.connect();

                        // A non-200 status or any exception ends the whole batch, so later files
                        // are not fetched. onPostExecute then shows an error.
                        if (connection.getResponseCode() != 200) {
                            return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                        }
                        int fileLength = connection.getContentLength();
                        inputStream = connection.getInputStream();
                        fileStream = new FileOutputStream(downloadFolder + "/" + downloadModels.get(i).getName(), false);
                        byte[] data = new byte[4096];
                        int count;
                        while ((count = inputStream.read(data)) != -1) {
                            if (isCancelled()) {
                                inputStream.close();
                                return null;
                            }
                            if (fileLength > 0) {
                                // Reports the index of the file being copied against a maximum of
                                // downloadModels.size(). With 3 photos, the bar shows 1 of 3 while
                                // the second one downloads.
                                publishProgress(i);
                            }
                            fileStream.write(data, 0, count);
                        }
                    } catch (Exception e) {
                        // A copy broken part way leaves no partial file to pass as downloaded.
                        if (fileStream != null) {
                            new File(downloadFolder + "/" + downloadModels.get(i).getName()).delete();
                        }
                        return e.toString();
                    } finally {
                        try {
                            if (fileStream != null) {
                                fileStream.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException ignored) {
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    // These are overwritten for each file, so after the loop they name the last
                    // file saved, and that is the file the preview shows.
                    saveDirectory = downloadFolder + "/";
                    fileName = downloadModels.get(i).getName();
                    i++;
                } catch (Exception e) {
                    // closing the streams or the connection failed
                    return null;
                }
            }
            return null;
        }

        @Override
        public final void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            progressDialog.setProgress(progress[0]);
        }

        @Override
        public final void onPostExecute(String result) {
            if (downloadModels.size() != 0) {
                downloadModels.clear();
            }
            AppCounters.downloadHandled = true;
            if (result != null) {
                showErrorDialog("Something went wrong with this URL.");
            }


            loadingAnimation.setVisibility(android.view.View.GONE);
            try {
                if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ignored) {
            }
            try {
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.fromFile(new File(saveDirectory + fileName))));

                if (new File(saveDirectory + fileName).exists()) {
                    urlInput.setText("");
                    clipboardManager.setText("");
                }
                if (!fileName.equals("")) {
                    previewLayout.setVisibility(android.view.View.VISIBLE);
                    placeholderImage.setVisibility(View.GONE);
                    filePath = (saveDirectory + fileName);

                    if (!TextUtils.isEmpty(filePath))
                        Glide.with(context).load(filePath).into((ImageView) rootView.findViewById(R.id.img));
                    TextView textView = rootView.findViewById(R.id.txtname);
                    textView.setText(fileName);
                    if (fileName.contains(".mp4")) {
                        rootView.findViewById(R.id.play).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.play).setVisibility(View.GONE);
                    }
                } else {
                    previewLayout.setVisibility(View.GONE);
                    placeholderImage.setVisibility(View.VISIBLE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static {
        NONE = 0;
    }
}
