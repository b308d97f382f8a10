/*
 * Turns a pasted Instagram post or profile link into saved files and, once a login is stored,
 * shows story trays and reels. handlePastedLink() checks the host and sets bareHostFlag.
 * fetchPostJson() strips the query, appends a fixed suffix and passes a cookie built from the
 * stored user_id and session_id to InstagramApi.fetchMedia. mediaCallback reads the reply in one
 * of three JSON shapes and fills downloadQueue with items whose files are not yet on disk. It then
 * starts SingleDownloadTask (first item, percent progress) or MultiDownloadTask (whole queue,
 * item-count progress); both finish by clearing the queue and showing the saved file in the
 * preview card. photoUrl, videoUrl, fileName, downloadQueue and the shared
 * AppCounters.downloadHandled flag carry state between these steps, so each reply must be fully
 * handled before the next link is fetched.
 */
package app.facebook;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.ui.InstaStatusAdapter;
import app.download.ui.TrayAdapter;
import help.WhyLoginClickListener;
import app.instagram.AppPreferences;
import app.instagram.InstagramApi;
import actions.LoginClickListener;
import app.endicon.CardClickListener;
import app.common.AppCounters;
import tray.TrayClickListener;
import util.url.UrlUtils;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener6;
import app.listeners.HomeClickListener;
import app.listeners.MediaClickListener;
import app.listeners.MultiActionListener;
import app.listeners.NavClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.model.DownloadModel;
import teldeto.statusdownloader.videoimagesaver.model.EdgeModel;
import teldeto.statusdownloader.videoimagesaver.model.EdgeSidecarToChildrenModel;
import teldeto.statusdownloader.videoimagesaver.model.FullDetailModel;
import teldeto.statusdownloader.videoimagesaver.model.JsonModel;
import teldeto.statusdownloader.videoimagesaver.model.ResponseModel;
import teldeto.statusdownloader.videoimagesaver.model.StoryModel;
import teldeto.statusdownloader.videoimagesaver.model.TrayModel;
import androidx.fragment.app.Fragment;
import io.reactivex.observers.DisposableObserver;

/**
 * Fragment that takes a pasted Instagram link, fetches its media description and saves the photos
 * or videos under saveDirectory. When logged in, it also lists story trays and reels. It needs the
 * context set in onAttach() before onCreateView() runs.
 */
public class InstaVideoFragment extends Fragment {
    /**
     * Assigned 0 once, in the static initializer further down.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Text field holding the pasted link: handlePastedLink() and fetchPostJson() read it, onError
     * compares its trimmed text with lastLink, and a successful download empties it.
     */
    public EditText linkInput;
    /**
     * Name of the last file a download task finished, or "" after a failed task, because each
     * task's onPreExecute() resets it; onPostExecute hides the preview card when it is empty.
     */
    public String fileName;
    /**
     * Folder part of the saved path, joined with fileName as fileDirectory + fileName; it is null
     * until a first download succeeds.
     */
    public String fileDirectory;
    /**
     * Last photo URL met while walking a reply; onNext resets it first, so "" means the reply had
     * no photo.
     */
    public String photoUrl = "";
    /**
     * Last video URL met while walking a reply; an empty value sends the decision to the photo
     * branch, and any non-empty value makes the video file decide.
     */
    public String videoUrl = "";
    /**
     * Full path of the last saved file; onResume() shows the preview card only while this file
     * still exists, and "" means nothing has been saved yet.
     */
    public String lastFilePath = "";
    public String lastStoryUrl = "";
    /**
     * Trimmed link that last opened the login sheet from onError, so retrying the same failing
     * link does not open the sheet again.
     */
    public String lastLink = "";
    /**
     * Profile picture URL taken from a bare-host reply; the static accessors below are how the
     * anonymous callback reads and clears it.
     */
    public String profileUrl = "";
    /**
     * Ends with a slash, so the tasks build paths by plain concatenation: this value followed by
     * "clip.mp4" is the target file "…/Insta_Saver/clip.mp4".
     */
    public final String saveDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All Video Downloader/Insta_Saver/";
    public LottieAnimationView animationView;
    /**
     * Filled by mediaCallback.onNext on the main thread, read by the tasks' doInBackground, and
     * cleared in onPostExecute; items whose file already exists in saveDirectory are never added.
     */
    public final ArrayList<DownloadModel> downloadQueue = new ArrayList<>();
    /**
     * Set once the no-internet dialog is shown; while true, showNoInternetDialog() builds no
     * second dialog.
     */
    public boolean noInternetShown = false;
    /**
     * The same folder as saveDirectory without the trailing slash; it is created on demand, and an
     * empty folder lets onNext skip its "already downloaded" checks.
     */
    public final File saveFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All Video Downloader/Insta_Saver");
    /**
     * Fetched again in each onResume(); its text is emptied after a successful download.
     */
    public ClipboardManager clipboard;
    /**
     * The shared InstagramApi.instance; the fetch calls are static, but a null value here stops
     * any request from being made.
     */
    public InstagramApi requestClient;
    public TrayAdapter userAdapter;
    public InstaStatusAdapter reelAdapter;
    public ImageView loginIcon;
    public RelativeLayout storiesLayout;
    public TextView storiesLabel;
    public RecyclerView userList;
    public RecyclerView storiesList;
    public TextView noDataText;
    public ProgressBar loadingBar;
    /**
     * True only after a link whose host is exactly "instagram.com"; mediaCallback reads it through
     * isBareHost() and clears it once the profile picture is queued.
     */
    public boolean bareHostFlag = false;
    public ImageView switchImage;
    public TextView titleText;
    public ImageView thumbnailView;
    public ImageView playIcon;
    public CardView dialogCard;
    /**
     * Editor for the "check_link" preferences file; the raw link text is stored under "link" for
     * story links and whenever the login sheet opens.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    /**
     * Today's date in day/month/year form with an English locale, set once in onCreateView().
     */
    public String dateString;
    /**
     * Login bottom sheet opened from mediaCallback.onError when no Instagram login is stored.
     */
    public BottomSheetDialog loginSheet;
    public Context context;
    public View loginView;

    /**
     * Receives the JSON that InstagramApi.fetchMedia fetches for a link; onNext turns it into
     * queue entries and starts a download, and onError hides the loader and either alerts or
     * offers login.
     */
    public final MediaCallback mediaCallback = new MediaCallback() {
        // Nothing to do on completion; the loader is hidden in the onNext branches and in onError.
        @Override
        public final void onComplete() {
        }

        // Tries three readings in order: a user_media profile when bareHostFlag is set, then a
        // shortcode_media post, then, if that throws, the items format. Each reading queues only
        // files missing from saveDirectory, then decides from the last photo and video URLs seen.
        @Override
        public final void onNext(JsonObject response) {
            // A new link downloads only its own media.
            downloadQueue.clear();
            photoUrl = "";
            videoUrl = "";
            // Links on the bare host are handled as a user's profile picture.
            if (isBareHost(InstaVideoFragment.this)) {
                try {
                    // UserMediaTypeToken supplies the ResponseModel type for Gson.
                    Type type = new UserMediaTypeToken().getType();
                    ResponseModel responseModel = (ResponseModel) new Gson().fromJson(response.toString(), type);
                    // If the reply, its graphql or its user_media is missing, nothing is queued,
                    // the loader is not hidden here and the method returns below.
                    if (responseModel != null && responseModel.getGraphql() != null && responseModel.getGraphql().getUser_media() != null) {
                        setProfileUrl(InstaVideoFragment.this, responseModel.getGraphql().getUser_media().getProfile_url());
                        DownloadModel downloadModel = new DownloadModel();
                        downloadModel.setPath(getProfileUrl(InstaVideoFragment.this));
                        downloadModel.setName(fileNameForPhoto(getProfileUrl(InstaVideoFragment.this)));
                        downloadModel.setType("photo");
                        downloadQueue.add(downloadModel);
                        // Cleared here so that the next link is read as a post unless
                        // handlePastedLink() sets the flag again.
                        clearBareHost(InstaVideoFragment.this);
                        // With an empty folder no file can already exist, so the else branch
                        // downloads without the existence check.
                        if (saveFolder.listFiles().length != 0) {
                            if (new File(saveDirectory, fileNameForPhoto(getProfileUrl(InstaVideoFragment.this))).exists()) {
                                animationView.setVisibility(View.GONE);
                                // Shared one-shot guard: if another path or a finished task has
                                // already set it, this return shows no toast; otherwise the flag
                                // is set and the user is told once.
                                if (AppCounters.downloadHandled) {
                                    return;
                                }
                                AppCounters.downloadHandled = true;
                                setProfileUrl(InstaVideoFragment.this, "");
                                Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
                            } else {
                                animationView.setVisibility(View.GONE);
                                if (hasNetwork(InstaVideoFragment.this)) {
                                    // The three arguments are not read;
                                    // SingleDownloadTask.doInBackground takes the first queue
                                    // entry, which here is the profile picture.
                                    new SingleDownloadTask().execute(getProfileUrl(InstaVideoFragment.this), saveDirectory, fileNameForPhoto(getProfileUrl(InstaVideoFragment.this)));
                                    setProfileUrl(InstaVideoFragment.this, "");
                                } else {
                                    Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            animationView.setVisibility(View.GONE);
                            if (hasNetwork(InstaVideoFragment.this)) {
                                new SingleDownloadTask().execute(getProfileUrl(InstaVideoFragment.this), saveDirectory, fileNameForPhoto(getProfileUrl(InstaVideoFragment.this)));
                            } else {
                                Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (JsonSyntaxException jsonSyntaxException) {
                    jsonSyntaxException.printStackTrace();
                }
                return;
            }
            try {
                Type shortcodeType = new ShortcodeMediaTypeToken().getType();
                ResponseModel shortcodeResponse = (ResponseModel) new Gson().fromJson(response.toString(), shortcodeType);
                // A non-null sidecar means a carousel post; a reply without graphql or
                // shortcode_media throws here and goes to the items fallback.
                EdgeSidecarToChildrenModel edgeSidecarToChildrenModel = shortcodeResponse.getGraphql().getShortcode_media().getEdge_sidecar_to_children();
                if (edgeSidecarToChildrenModel != null) {
                    List<EdgeModel> edgeList = edgeSidecarToChildrenModel.getEdges();
                    // Each child is queued as a video or a photo when its file is absent; photoUrl
                    // and videoUrl end as the last photo and last video child.
                    for (int index = 0; index < edgeList.size(); index++) {
                        if (edgeList.get(index).getNode().isIs_video()) {
                            videoUrl = edgeList.get(index).getNode().getVideo_url();
                            if (!new File(saveDirectory, fileNameForVideo(videoUrl)).exists()) {
                                DownloadModel videoModel = new DownloadModel();
                                videoModel.setPath(videoUrl);
                                videoModel.setName(fileNameForVideo(videoUrl));
                                videoModel.setType("video");
                                downloadQueue.add(videoModel);
                            }
                        } else {
                            // The last display_resources entry is taken: with three resources,
                            // index 2.
                            photoUrl = edgeList.get(index).getNode().getDisplay_resources().get(edgeList.get(index).getNode().getDisplay_resources().size() - 1).getSrc();
                            if (!new File(saveDirectory, fileNameForPhoto(photoUrl)).exists()) {
                                DownloadModel photoModel = new DownloadModel();
                                photoModel.setPath(photoUrl);
                                photoModel.setType("photo");
                                photoModel.setName(fileNameForPhoto(photoUrl));
                                downloadQueue.add(photoModel);
                            }
                        }
                    }
                    // The decision uses only the last URLs. A carousel of two photos and one video
                    // leaves videoUrl set, so the video file decides, and MultiDownloadTask then
                    // fetches every queued child.
                    if (saveFolder.listFiles().length != 0) {
                        File photoFile = new File(saveDirectory, fileNameForPhoto(photoUrl));
                        File videoFile = new File(saveDirectory, fileNameForVideo(videoUrl));
                        // An empty videoUrl means the carousel had no video, so the last photo's
                        // file decides.
                        if (videoUrl.equals("")) {
                            if (photoFile.exists()) {
                                animationView.setVisibility(View.GONE);
                                if (AppCounters.downloadHandled) {
                                    return;
                                }
                                AppCounters.downloadHandled = true;
                                photoUrl = "";
                                Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
                            } else {
                                animationView.setVisibility(View.GONE);
                                if (hasNetwork(InstaVideoFragment.this)) {
                                    // MultiDownloadTask ignores these arguments and walks the
                                    // whole downloadQueue.
                                    new MultiDownloadTask().execute(photoUrl, saveDirectory, fileNameForPhoto(photoUrl));
                                    photoUrl = "";
                                } else {
                                    Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (videoFile.exists()) {
                            animationView.setVisibility(View.GONE);
                            if (AppCounters.downloadHandled) {
                                return;
                            }
                            AppCounters.downloadHandled = true;
                            videoUrl = "";
                            Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
                        } else {
                            animationView.setVisibility(View.GONE);
                            if (hasNetwork(InstaVideoFragment.this)) {
                                new MultiDownloadTask().execute(videoUrl, saveDirectory, fileNameForVideo(videoUrl));
                                videoUrl = "";
                            } else {
                                Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // With an empty folder the carousel downloads straight away; the arguments
                        // are again not read by the task.
                        animationView.setVisibility(View.GONE);
                        if (hasNetwork(InstaVideoFragment.this)) {
                            new MultiDownloadTask().execute(videoUrl, saveDirectory, fileNameForVideo(videoUrl));
                        } else {
                            Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Returns so that the single-post reading below does not run for a carousel.
                    return;
                }
                // A single post: is_video picks video_url; otherwise the last display resource is
                // the photo.
                if (shortcodeResponse.getGraphql().getShortcode_media().isIs_video()) {
                    videoUrl = shortcodeResponse.getGraphql().getShortcode_media().getVideo_url();
                    if (!new File(saveDirectory, fileNameForVideo(videoUrl)).exists()) {
                        DownloadModel videoModel = new DownloadModel();
                        videoModel.setPath(videoUrl);
                        videoModel.setType("video");
                        videoModel.setName(fileNameForVideo(videoUrl));
                        downloadQueue.add(videoModel);
                    }
                } else {
                    // As for carousel children, the last display_resources entry is used.
                    photoUrl = shortcodeResponse.getGraphql().getShortcode_media().getDisplay_resources().get(shortcodeResponse.getGraphql().getShortcode_media().getDisplay_resources().size() - 1).getSrc();
                    if (!new File(saveDirectory, fileNameForPhoto(photoUrl)).exists()) {
                        DownloadModel photoModel = new DownloadModel();
                        photoModel.setPath(photoUrl);
                        photoModel.setType("photo");
                        photoModel.setName(fileNameForPhoto(photoUrl));
                        downloadQueue.add(photoModel);
                    }
                }
                // The same already-downloaded decision as for carousels, but with
                // SingleDownloadTask, since at most one item was queued.
                if (saveFolder.listFiles().length != 0) {
                    File photoFile = new File(saveDirectory, fileNameForPhoto(photoUrl));
                    File videoFile = new File(saveDirectory, fileNameForVideo(videoUrl));
                    if (videoUrl.equals("")) {
                        if (photoFile.exists()) {
                            animationView.setVisibility(View.GONE);
                            if (AppCounters.downloadHandled) {
                                return;
                            }
                            AppCounters.downloadHandled = true;
                            photoUrl = "";
                            Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
                        } else {
                            animationView.setVisibility(View.GONE);
                            if (hasNetwork(InstaVideoFragment.this)) {
                                new SingleDownloadTask().execute(photoUrl, saveDirectory, fileNameForPhoto(photoUrl));
                                photoUrl = "";
                            } else {
                                Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (videoFile.exists()) {
                        animationView.setVisibility(View.GONE);
                        if (AppCounters.downloadHandled) {
                            return;
                        }
                        AppCounters.downloadHandled = true;
                        videoUrl = "";
                        Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
                    } else {
                        animationView.setVisibility(View.GONE);
                        if (hasNetwork(InstaVideoFragment.this)) {
                            new SingleDownloadTask().execute(videoUrl, saveDirectory, fileNameForVideo(videoUrl));
                            videoUrl = "";
                        } else {
                            Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    animationView.setVisibility(View.GONE);
                    if (hasNetwork(InstaVideoFragment.this)) {
                        new SingleDownloadTask().execute(videoUrl, saveDirectory, fileNameForVideo(videoUrl));
                    } else {
                        Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception exception) {
                // Fall back to the items JSON format.
                try {
                    // The items shape: each item is a carousel (carousel_media), a video
                    // (video_versions) or a photo (image_versions2), and here the first version or
                    // candidate is taken rather than the last.
                    Type itemsType = new JsonItemsTypeToken().getType();
                    JsonModel jsonModel = (JsonModel) new Gson().fromJson(response.toString(), itemsType);
                    for (int index = 0; index < jsonModel.getItems().size(); index++) {
                        if (jsonModel.getItems().get(index).getCarousel_media() != null) {
                            for (int mediaIndex = 0; mediaIndex < jsonModel.getItems().get(index).getCarousel_media().size(); mediaIndex++) {
                                if (jsonModel.getItems().get(index).getCarousel_media().get(mediaIndex).getVideo_versions() != null) {
                                    // The first video_versions entry of the carousel child
                                    // supplies the URL.
                                    videoUrl = jsonModel.getItems().get(index).getCarousel_media().get(mediaIndex).getVideo_versions().get(0).getUrl();
                                    if (!new File(saveDirectory, fileNameForVideo(videoUrl)).exists()) {
                                        DownloadModel videoModel = new DownloadModel();
                                        videoModel.setPath(videoUrl);
                                        videoModel.setType("video");
                                        videoModel.setName(fileNameForVideo(videoUrl));
                                        downloadQueue.add(videoModel);
                                    }
                                } else {
                                    // The first image candidate of the carousel child supplies the
                                    // URL.
                                    photoUrl = jsonModel.getItems().get(index).getCarousel_media().get(mediaIndex).getImage_versions2().getCandidates().get(0).getUrl();
                                    if (!new File(saveDirectory, fileNameForPhoto(photoUrl)).exists()) {
                                        DownloadModel photoModel = new DownloadModel();
                                        photoModel.setPath(photoUrl);
                                        photoModel.setType("photo");
                                        photoModel.setName(fileNameForPhoto(photoUrl));
                                        downloadQueue.add(photoModel);
                                    }
                                }
                            }
                        } else if (jsonModel.getItems().get(index).getVideo_versions() != null) {
                            videoUrl = jsonModel.getItems().get(index).getVideo_versions().get(0).getUrl();
                            if (!new File(saveDirectory, fileNameForVideo(videoUrl)).exists()) {
                                DownloadModel videoModel = new DownloadModel();
                                videoModel.setPath(videoUrl);
                                videoModel.setType("video");
                                videoModel.setName(fileNameForVideo(videoUrl));
                                downloadQueue.add(videoModel);
                            }
                        } else {
                            photoUrl = jsonModel.getItems().get(index).getImage_versions2().getCandidates().get(0).getUrl();
                            if (!new File(saveDirectory, fileNameForPhoto(photoUrl)).exists()) {
                                DownloadModel photoModel = new DownloadModel();
                                photoModel.setPath(photoUrl);
                                photoModel.setType("photo");
                                photoModel.setName(fileNameForPhoto(photoUrl));
                                downloadQueue.add(photoModel);
                            }
                        }
                    }
                    // Unlike the two readings above, this path always checks for existing files,
                    // whether or not the folder is empty.
                    File photoFile = new File(saveDirectory, fileNameForPhoto(photoUrl));
                    File videoFile = new File(saveDirectory, fileNameForVideo(videoUrl));
                    if (videoUrl.equals("")) {
                        if (photoFile.exists()) {
                            animationView.setVisibility(View.GONE);
                            // The same one-shot guard as above: the toast shows only if no other
                            // path has set the flag yet.
                            if (!AppCounters.downloadHandled) {
                                AppCounters.downloadHandled = true;
                                photoUrl = "";
                                Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            animationView.setVisibility(View.GONE);
                            if (hasNetwork(InstaVideoFragment.this)) {
                                // More than one queued item takes the batch task: a two-photo
                                // carousel with neither file saved queues 2 items, so
                                // MultiDownloadTask runs; a lone photo queues 1, so
                                // SingleDownloadTask runs.
                                if (downloadQueue.size() > 1) {
                                    new MultiDownloadTask().execute(photoUrl, saveDirectory, fileNameForVideo(videoUrl));
                                } else {
                                    new SingleDownloadTask().execute(photoUrl, saveDirectory, fileNameForPhoto(photoUrl));
                                }
                                photoUrl = "";
                            } else {
                                Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (videoFile.exists()) {
                        animationView.setVisibility(View.GONE);
                        if (!AppCounters.downloadHandled) {
                            AppCounters.downloadHandled = true;
                            videoUrl = "";
                            Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A missing video file always goes through MultiDownloadTask, which
                        // downloads every queued item.
                        animationView.setVisibility(View.GONE);
                        if (hasNetwork(InstaVideoFragment.this)) {
                            new MultiDownloadTask().execute(videoUrl, saveDirectory, fileNameForVideo(videoUrl));
                            videoUrl = "";
                        } else {
                            Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception secondaryException) {
                    secondaryException.printStackTrace();
                }
                // Reached whenever the shortcode reading threw, whether or not the items reading
                // worked; the loader is hidden and the first exception is printed.
                animationView.setVisibility(View.GONE);
                exception.printStackTrace();
            }
        }

        // Called when fetchMedia fails; logged-in users get an alert, and others are offered the
        // login sheet.
        @Override
        public final void onError(Throwable throwable) {
            try {
                animationView.setVisibility(View.GONE);
                if (AppPreferences.getInstance(context).isInstaLogin()) {
                    showAlert("There is an issue with this URL, please try a different URL.");
                } else {
                    // The sheet opens for a new link only: if lastLink already equals the trimmed
                    // field text, nothing is shown, so a second failure of the same link stays
                    // silent.
                    if (!lastLink.equals("")) {
                        if (!lastLink.equals(linkInput.getText().toString().trim())) {
                            lastLink = linkInput.getText().toString().trim();
                            // The untrimmed text is stored under "link", while lastLink keeps the
                            // trimmed form.
                            prefsEditor.putString("link", linkInput.getText().toString());
                            prefsEditor.apply();
                            loginSheet.show();
                        }
                    } else {
                        lastLink = linkInput.getText().toString().trim();
                        prefsEditor.putString("link", linkInput.getText().toString());
                        prefsEditor.apply();
                        loginSheet.show();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            throwable.printStackTrace();
        }
    };

    /**
     * Receives the story trays fetched by loadStories() and shows those with a user in the
     * horizontal userList; loadingBar is hidden on completion, on error and in onNext.
     */
    public final DisposableObserver storyCallback = new DisposableObserver<StoryModel>() {
        @Override
        public final void onComplete() {
            loadingBar.setVisibility(View.GONE);
        }

        @Override
        public final void onNext(StoryModel storyModel) {
            try {
                ArrayList<TrayModel> trayList = new ArrayList<>();
                // Tray entries without a user are dropped before they reach the adapter.
                for (int index = 0; index < storyModel.getTray().size(); index++) {
                    if (storyModel.getTray().get(index).getUser() != null) {
                        trayList.add(storyModel.getTray().get(index));
                    }
                }
                userList.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                try {
                    // An empty filtered list keeps any adapter already set, so earlier trays stay
                    // on screen.
                    if (trayList.size() != 0) {
                        userAdapter = new TrayAdapter(context, trayList, new TrayClickListener(3, InstaVideoFragment.this));
                        userList.setAdapter(userAdapter);
                        userAdapter.notifyDataSetChanged();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } catch (Exception exception2) {
                exception2.printStackTrace();
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            loadingBar.setVisibility(View.GONE);
            throwable.printStackTrace();
        }
    };

    /**
     * Receives reel details and fills the three-column storiesList with the items of the first
     * reel_feed entry, showing noDataText when that list is empty.
     */
    public final DisposableObserver reelCallback = new DisposableObserver<FullDetailModel>() {
        @Override
        public final void onComplete() {
            loadingBar.setVisibility(View.GONE);
        }

        @Override
        public final void onNext(FullDetailModel fullDetailModel) {
            storiesList.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            try {
                // An empty reel_feed array throws here and is caught, leaving the adapter and
                // noDataText as they were.
                if (fullDetailModel.getReel_feed()[0].getItems().size() != 0) {
                    noDataText.setVisibility(View.GONE);
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                }
                reelAdapter = new InstaStatusAdapter(context, fullDetailModel.getReel_feed()[0].getItems());
                storiesList.setAdapter(reelAdapter);
                reelAdapter.notifyDataSetChanged();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            loadingBar.setVisibility(View.GONE);
            throwable.printStackTrace();
        }
    };

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Inflates the layout, binds views, makes sure the shared InstagramApi and the save folder
     * exist, wires listeners, loads stories when a login is stored and builds the login sheet. It
     * relies on context already being set by onAttach().
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_insta_video_download, viewGroup, false);
        // Computed once per view creation.
        dateString = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
        prefs = context.getSharedPreferences("check_link", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        linkInput = view.findViewById(R.id.et_text);
        userList = view.findViewById(R.id.RVUserList);
        switchImage = view.findViewById(R.id.SwitchLogin);
        loginIcon = view.findViewById(R.id.tvLogin);
        storiesLayout = view.findViewById(R.id.lllogin);
        storiesList = view.findViewById(R.id.RVStories);
        storiesLabel = view.findViewById(R.id.tvViewStories);
        loadingBar = view.findViewById(R.id.pr_loading_bar);
        titleText = view.findViewById(R.id.txtname);
        thumbnailView = view.findViewById(R.id.img);
        dialogCard = view.findViewById(R.id.dialog);
        dialogCard.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        playIcon = view.findViewById(R.id.play);
        noDataText = view.findViewById(R.id.txt_nodata);
        animationView = view.findViewById(R.id.animationView);
        // "loading.json" is read as a Lottie animation and started at once; its visibility is what
        // the fetch paths toggle.
        animationView.setAnimation("loading.json");
        animationView.playAnimation();

        // Creates the shared client lazily, so every fragment instance uses the same
        // InstagramApi.instance.
        if (InstagramApi.instance == null) {
            InstagramApi.instance = new InstagramApi();
        }
        requestClient = InstagramApi.instance;
        // mkdirs() creates any missing parent folders as well.
        if (!saveFolder.exists()) {
            saveFolder.mkdirs();
        }
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        dialogCard.setOnClickListener(new ActionClickListener6(this, 3));
        view.findViewById(R.id.shareimg).setOnClickListener(new CardClickListener(3, this));
        view.findViewById(R.id.login_btn1).setOnClickListener(new app.facebook.ActionClickListener(1, this));
        view.findViewById(R.id.tv_paste).setOnClickListener(new LoginClickListener(4, this));
        // One span with horizontal orientation lays the trays out in a single scrolling row.
        LinearLayoutManager trayLayoutManager = new GridLayoutManager(context, 1);
        userList.setLayoutManager(trayLayoutManager);
        userList.setNestedScrollingEnabled(false);
        trayLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Stories load only when the stored Instagram login flag is set. onActivityResult() repeats this after a
        // login result.
        if (AppPreferences.getInstance(context).isInstaLogin()) {
            showStoriesHeader();
            loadStories();
            switchImage.setImageResource(R.drawable.ic_toggle_button_on_01);
        } else {
            switchImage.setImageResource(R.drawable.ic_toggle_button_off_01);
        }
        loginIcon.setOnClickListener(new ActionClickListener(3, this));
        view.findViewById(R.id.RLLoginInstagram).setOnClickListener(new MultiActionListener(3, this));
        // Three spans in vertical orientation give three columns of reel items.
        LinearLayoutManager storiesLayoutManager = new GridLayoutManager(context, 3);
        storiesList.setLayoutManager(storiesLayoutManager);
        storiesList.setNestedScrollingEnabled(false);
        storiesLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The login sheet is built once here and reused by mediaCallback.onError; its Facebook
        // button is hidden.
        loginView = View.inflate(context, R.layout.dialog_logininsta, null);
        loginSheet = new BottomSheetDialog(context, R.style.BaseBottomSheetDialog);
        loginSheet.setContentView(loginView);
        loginView.findViewById(R.id.btn_loginFacebook).setVisibility(View.GONE);
        loginView.findViewById(R.id.btn_ppc).setOnClickListener(new MediaClickListener(3, this));
        loginView.findViewById(R.id.btn_whylogin).setOnClickListener(new WhyLoginClickListener(4, this));
        loginView.findViewById(R.id.btn_logininsta).setOnClickListener(new NavClickListener(3, this));
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes the media observer when the fragment is destroyed.
        mediaCallback.dispose();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-fetches the clipboard service and, 200 ms later on this thread's looper, runs
        // ClipboardLinkCheck with this fragment.
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        new Handler().postDelayed(new androidx.lifecycle.ClipboardLinkCheck(4, this), 200L);
        try {
            // When the last saved file has since been deleted the card is hidden; before any
            // download lastFilePath is "" and the card is left alone.
            if (!lastFilePath.equals("")) {
                if (new File(lastFilePath).exists()) {
                    dialogCard.setVisibility(View.VISIBLE);
                } else {
                    dialogCard.setVisibility(View.GONE);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The name comes from UrlUtils.stripQuery then getFileName; the same name is used to test for
     * an existing file and as the download target, so the two must agree.
     */
    public static String fileNameForPhoto(String url) {
        return UrlUtils.getFileName(UrlUtils.stripQuery(url));
    }

    /**
     * Computed exactly as for photos; the photo/video split only marks which URL the name came
     * from.
     */
    public static String fileNameForVideo(String url) {
        return UrlUtils.getFileName(UrlUtils.stripQuery(url));
    }

    /**
     * Static accessor so the anonymous mediaCallback can read the flag.
     */
    public static boolean isBareHost(InstaVideoFragment fragment) {
        return fragment.bareHostFlag;
    }

    /**
     * Static mutator used by mediaCallback after queuing the profile picture.
     */
    public static void clearBareHost(InstaVideoFragment fragment) {
        fragment.bareHostFlag = false;
    }

    /**
     * Static accessor used by mediaCallback for the profile picture URL.
     */
    public static String getProfileUrl(InstaVideoFragment fragment) {
        return fragment.profileUrl;
    }

    /**
     * Static mutator used by mediaCallback to store the profile URL, or clear it once handled.
     */
    public static void setProfileUrl(InstaVideoFragment fragment, String url) {
        fragment.profileUrl = url;
    }

    /**
     * Static wrapper around isNetworkConnected() for use from mediaCallback.
     */
    public static boolean hasNetwork(InstaVideoFragment fragment) {
        return fragment.isNetworkConnected();
    }

    /**
     * Requests the story trays only when a network is connected and requestClient exists; the
     * cookie string reads "ds_user_id=<stored user_id>; sessionid=<stored session_id>", and
     * storyCallback hides the loading bar again.
     */
    public final void loadStories() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                if (requestClient != null) {
                    loadingBar.setVisibility(View.VISIBLE);
                    StringBuilder sb = new StringBuilder();
                    sb.append("ds_user_id=");
                    sb.append(AppPreferences.getInstance(context).getPref("user_id"));
                    sb.append("; sessionid=");
                    sb.append(AppPreferences.getInstance(context).getPref("session_id"));
                    InstagramApi.fetchStories(storyCallback, sb.toString());
                }
            } else {
                showNoInternetDialog();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * new URL() throws for text without a protocol, which is caught and printed with no message
     * shown. A "/stories/" link is only stored under "link", after which control reaches the
     * invalid-URL alert below.
     */
    public final void handlePastedLink() {
        try {
            if (!saveFolder.exists()) {
                saveFolder.mkdirs();
            }
            String host = new URL(linkInput.getText().toString()).getHost();
            if (isNetworkConnected()) {
                if (linkInput.getText().toString().contains("/stories/")) {
                    prefsEditor.putString("link", linkInput.getText().toString());
                    prefsEditor.apply();
                } else {
                    if (host.equals("www.instagram.com")) {
                        // A post link is never a profile, whatever an earlier bare link left set.
                        bareHostFlag = false;
                        animationView.setVisibility(View.VISIBLE);
                        fetchPostJson(linkInput.getText().toString());
                        return;
                    }
                    if (host.equals("instagram.com")) {
                        bareHostFlag = true;
                        animationView.setVisibility(View.VISIBLE);
                        fetchPostJson(linkInput.getText().toString());
                        return;
                    }
                }
                showAlert("Please enter valid URL for download instagram posts or reels, try different URL.");
            } else {
                showNoInternetDialog();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Rebuilds the URI from its scheme, authority, path and fragment with a null query, so any
     * query string is dropped before the fixed suffix is added. A bad URI shows a toast and makes
     * no request.
     */
    public final void fetchPostJson(String postUrl) {
        String str;
        try {
            URI uriCopy = new URI(postUrl);
            str = new URI(uriCopy.getScheme(), uriCopy.getAuthority(), uriCopy.getPath(), null, uriCopy.getFragment()).toString();
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(context, getResources().getString(R.string.enter_valid_url), Toast.LENGTH_SHORT).show();
            // On a malformed URI no request is made.
            animationView.setVisibility(View.GONE);
            return;
        }
        // The suffix is added to the query-free URL and the result is passed unchanged to
        // fetchMedia.
        String str2 = str + "?__a=1&__d=dis";
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // With requestClient null no request is made and the loader stays visible;
                // fetchMedia itself is called statically.
                if (requestClient != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("ds_user_id=");
                    sb.append(AppPreferences.getInstance(context).getPref("user_id"));
                    sb.append("; sessionid=");
                    sb.append(AppPreferences.getInstance(context).getPref("session_id"));
                    InstagramApi.fetchMedia(mediaCallback, str2, sb.toString());
                }
            } else {
                // On a lost connection the loader is hidden before the no-internet dialog, since
                // no callback will hide it.
                animationView.setVisibility(View.GONE);
                showNoInternetDialog();
            }
        } catch (Exception exception) {
            animationView.setVisibility(View.GONE);
            exception.printStackTrace();
        }
    }

    // Downloads every queued item; progress counts finished items.
    public final class MultiDownloadTask extends AsyncTask {
        /**
         * Downloads every queued item in order; the stream and connection fields are shared across
         * the loop's items.
         */
        public ProgressDialog progressDialog;
        public InputStream input;
        public FileOutputStream output;
        public HttpURLConnection connection;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading, Please Wait...");
            progressDialog.setProgressStyle(1);
            progressDialog.setCanceledOnTouchOutside(false);
            // The maximum is the item count: with three queued items the bar runs from 0 to 3.
            progressDialog.setMax(downloadQueue.size());
            progressDialog.setCancelable(false);
            // Reset so that a batch that saves nothing leaves fileName empty and the preview card
            // hidden.
            fileName = "";
            try {
                // isFinishing() is checked because showing a dialog on a finishing host throws.
                if (!getActivity().isFinishing()) {
                    progressDialog.show();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public final void onProgressUpdate(Object[] values) {
            // Progress values arrive as the Integer[] built in doInBackground.
            Integer[] progressValues = (Integer[]) values;
            super.onProgressUpdate(progressValues);
            progressDialog.setProgress(progressValues[0]);
        }

        /**
         * The first non-200 reply or exception stops the whole batch; files saved before it
         * remain, and fileName names the last one.
         */
        @Override
        public final Object doInBackground(Object[] params) {
            int index = 0;
            try {
                while (index < downloadQueue.size()) {
                    // Reset for each item, so the catch deletes only a file this item opened.
                    output = null;
                    try {
                        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(downloadQueue.get(index).getPath()).openConnection());
                        connection.connect();
                        // The returned text is not used by onPostExecute.
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                        }
                        int fileLength = connection.getContentLength();
                        input = connection.getInputStream();
                        // append=false overwrites any file of the same name.
                        output = new FileOutputStream(saveDirectory + downloadQueue.get(index).getName(), false);
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int count = input.read(buffer);
                            if (count == -1) {
                                break;
                            }
                            if (isCancelled()) {
                                input.close();
                                return null;
                            }
                            if (fileLength > 0) {
                                // Publishes the item index rather than bytes: while the third item
                                // (index 2) downloads, the bar shows 2 of 3 finished; nothing is
                                // published when the length is unknown.
                                publishProgress(new Integer[]{index});
                            }
                            output.write(buffer, 0, count);
                        }
                    } catch (Exception exception) {
                        // A copy broken part way leaves no partial file to pass as downloaded.
                        if (output != null) {
                            new File(saveDirectory + downloadQueue.get(index).getName()).delete();
                        }
                        return exception.toString();
                    } finally {
                        try {
                            if (output != null) {
                                output.close();
                            }
                            if (input != null) {
                                input.close();
                            }
                        } catch (IOException ignored) {
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    // Set only after an item completes, so these name the last finished file of
                    // this batch, or none.
                    fileDirectory = saveDirectory;
                    fileName = downloadQueue.get(index).getName();
                    ++index;
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        /**
         * Clears the queue and URLs, counts the download, sets the shared handled flag, closes the
         * dialog, then asks the media scanner to index the file and fills the preview card.
         */
        @Override
        public final void onPostExecute(Object result) {
            if (downloadQueue.size() != 0) {
                downloadQueue.clear();
                photoUrl = "";
                videoUrl = "";
            }
            // Counted once per batch, not per file.
            ApplicationDownloader.setDownloadCount(ApplicationDownloader.getDownloadCount() + 1);
            AppCounters.downloadHandled = true;
            try {
                if (!getActivity().isFinishing()) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                // The scan request uses fileDirectory + fileName, the last file completed.
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(fileDirectory + fileName))));
                if (!fileName.equals("")) {
                    dialogCard.setVisibility(View.VISIBLE);
                    lastFilePath = fileDirectory + fileName;

                    // The field and clipboard are emptied only when the file is really on disk.
                    if (new File(lastFilePath).exists()) {
                        linkInput.setText("");
                        clipboard.setText("");
                    }

                    if (context != null && !TextUtils.isEmpty(lastFilePath)) {
                        Glide.with(context).load(lastFilePath).into(thumbnailView);
                    }

                    titleText.setText(fileName);
                    // ".mp4" anywhere in the name shows the play icon over the thumbnail.
                    if (fileName.contains(".mp4")) {
                        playIcon.setVisibility(View.VISIBLE);
                    } else {
                        playIcon.setVisibility(View.GONE);
                    }
                } else {
                    dialogCard.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    // Downloads the first queued item; progress is a percentage of its length.
    @SuppressLint("StaticFieldLeak")
    public final class SingleDownloadTask extends AsyncTask {
        /**
         * Downloads only the first queued item, reporting progress as a percentage of its content
         * length.
         */
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading, Please Wait...");
            progressDialog.setProgressStyle(1);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            // Shown without the isFinishing() check used by the batch task.
            progressDialog.show();
            fileName = "";
        }

        @Override
        public final void onProgressUpdate(Object[] values) {
            Integer[] progressValues = (Integer[]) values;
            progressDialog.setProgress(progressValues[0]);
        }

        @Override
        public final Object doInBackground(Object[] params) {
            try {
                HttpURLConnection httpConnection = null;
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    // Only downloadQueue.get(0) is read; the execute() arguments are ignored.
                    httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(downloadQueue.get(0).getPath()).openConnection());
                    httpConnection.connect();
                    // A non-200 reply returns before fileName is set, so onPostExecute hides the
                    // preview card.
                    if (httpConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return null;
                    }
                    final int fileLength = httpConnection.getContentLength();
                    input = httpConnection.getInputStream();
                    output = new FileOutputStream(saveDirectory + downloadQueue.get(0).getName(), false);
                    byte[] data = new byte[4096];
                    long total = 0;
                    while (true) {
                        final int count = input.read(data);
                        if (count == -1) {
                            break;
                        }
                        if (isCancelled()) {
                            input.close();
                            return null;
                        }
                        total += count;
                        if (fileLength > 0) {
                            // Percentage of the content length, computed in long to avoid int
                            // overflow: 500,000 of 2,000,000 bytes gives 500,000 × 100 / 2,000,000
                            // = 25.
                            publishProgress(new Integer[]{(int) (total * 100 / fileLength)});
                        }
                        output.write(data, 0, count);
                    }
                } catch (Exception e) {
                    // A copy broken part way leaves no partial file to pass as downloaded.
                    if (output != null) {
                        new File(saveDirectory + downloadQueue.get(0).getName()).delete();
                    }
                    return null;
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException ignored) {
                    }
                    if (httpConnection != null) {
                        httpConnection.disconnect();
                    }
                }
                // Reached only on success, since every failure path returns earlier; a failure
                // leaves fileName empty.
                fileDirectory = saveDirectory;
                fileName = downloadQueue.get(0).getName();
            } catch (Exception ignored) {
            }
            return null;
        }

        /**
         * Does the same cleanup and preview as the batch task; here the download count is raised
         * inside the try that also dismisses the dialog.
         */
        @Override
        public final void onPostExecute(Object result) {
            try {
                if (downloadQueue.size() != 0) {
                    downloadQueue.clear();
                    photoUrl = "";
                    videoUrl = "";
                }
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                ApplicationDownloader.setDownloadCount(ApplicationDownloader.getDownloadCount() + 1);
            } catch (Exception ignored) {
            }
            AppCounters.downloadHandled = true;
            try {
                // The media scanner is asked to index the saved file so it shows in the gallery.
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(fileDirectory + fileName))));
                if (!fileName.equals("")) {
                    dialogCard.setVisibility(View.VISIBLE);
                    lastFilePath = fileDirectory + fileName;

                    // As in the batch task, the link field and clipboard are emptied only once the
                    // file exists on disk.
                    if (new File(lastFilePath).exists()) {
                        linkInput.setText("");
                        clipboard.setText("");
                    }

                    if (!TextUtils.isEmpty(lastFilePath)) {
                        Glide.with(context).load(lastFilePath).into(thumbnailView);
                    }

                    titleText.setText(fileName);
                    if (fileName.contains(".mp4")) {
                        playIcon.setVisibility(View.VISIBLE);
                    } else {
                        playIcon.setVisibility(View.GONE);
                    }
                } else {
                    dialogCard.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Builds a no-internet dialog only when none is flagged as shown and a context exists; the
     * dialog is shown only while the host activity is not finishing.
     */
    public final void showNoInternetDialog() {
        try {
            if (!noInternetShown && context != null) {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.dialog_nointernetconnection);
                ((TextView) dialog.findViewById(R.id.tryagain)).setOnClickListener(new ConnectionCheckClickListener(this, dialog));
                // A dismiss listener holding this fragment is attached before the dialog is shown.
                dialog.setOnDismissListener(new ResetFlagOnDismissListener(this));

                try {
                    if (!requireActivity().isFinishing() && !dialog.isShowing()) {
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                        // Set only when the dialog was actually shown, so a finishing activity
                        // leaves the guard open.
                        noInternetShown = true;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // The key listener is attached after show() and receives both this fragment and
                // the dialog.
                dialog.setOnKeyListener(new BackKeyListener(this, dialog));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows the given message in an alert with only the OK button visible; the login button gets a
     * listener but is hidden.
     */
    public final void showAlert(String message) {
        try {
            if (context != null) {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_alert);

                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // The current window attributes are copied first, so only width, height and
                // gravity change.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = -1;
                params.height = -2;
                params.gravity = 17;

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.ok_btn).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.login).setVisibility(View.GONE);
                dialog.findViewById(R.id.login).setOnClickListener(new LoginAuthClickListener(this, dialog));

                ((TextView) dialog.findViewById(R.id.text1)).setText(message);
                // The OK button's listener receives this fragment and the dialog.
                dialog.findViewById(R.id.ok_btn).setOnClickListener(new DismissDialogClickListener(this, dialog));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * True only when an active network exists and reports connected; context must already be set.
     */
    public final boolean isNetworkConnected() {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Switches the header to the stories label and hides the login prompt and its layout.
     */
    public final void showStoriesHeader() {
        storiesLabel.setText(context.getResources().getString(R.string.stories));
        loginIcon.setVisibility(View.GONE);
        storiesLayout.setVisibility(View.GONE);
    }

    /**
     * Sizes the dialog to 95% of the screen width: on a 1080 px screen, 1080 × 0.95 = 1026 px.
     */
    public final void showPremiumDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_premium);
        // Width is the truncated product; height is passed as -2.
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.95), -2);
        dialog.findViewById(R.id.txtNoThanks).setOnClickListener(new HomeClickListener(4, dialog));
        dialog.findViewById(R.id.btnPurchase).setOnClickListener(new PremiumClickListener(this, dialog));
        dialog.show();
    }

    /**
     * On request code 100 with RESULT_OK, the stored login flag is read again and the same toggle
     * and story loading as in onCreateView() follow; other results are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                if (AppPreferences.getInstance(context).isInstaLogin()) {
                    switchImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_button_on_01));
                    showStoriesHeader();
                    loadStories();
                } else {
                    switchImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_button_off_01));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Keeps the context that onCreateView(), the callbacks and the tasks use; it must run before
     * any of them.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
