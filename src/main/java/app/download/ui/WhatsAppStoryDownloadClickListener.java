/*
 * Downloads one story from the adapter's storyList when a row's download button is tapped, but
 * only when online. The file goes into the adapter's storagePath, named "story_" plus the story's
 * file name. A non-cancelable progress dialog is stored on the adapter. ResponseParser handles
 * start or resume, PauseCallbackListener handles pause, and DownloadCallback writes the percent.
 * StoryDownloadListener gets the final result, resets the row and closes the dialog.
 */
package app.download.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.ArrayList;

import app.download.callbacks.DownloadCallback;
import app.parsers.ResponseParser;
import teldeto.statusdownloader.videoimagesaver.model.StoryResModel;

/**
 * The position is captured when the listener is created, so it must still point to the same story
 * in storyList when the tap comes.
 */
public final class WhatsAppStoryDownloadClickListener implements View.OnClickListener {
    public final WhatsAppStatusAdapter adapter;
    public final int position;
    public final WhatsAppStatusAdapter.WhatsAppViewHolder viewHolder;

    public WhatsAppStoryDownloadClickListener(WhatsAppStatusAdapter adapter, int position, WhatsAppStatusAdapter.WhatsAppViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        WhatsAppStatusAdapter statusAdapter = adapter;
        int index = position;
        WhatsAppStatusAdapter.WhatsAppViewHolder holder = viewHolder;

        // Offline, only a toast is shown and no dialog opens.
        if (statusAdapter.hasNetworkConnection()) {
            ArrayList<StoryResModel> stories = statusAdapter.storyList;
            String url = stories.get(index).getUrl();
            String storagePath = statusAdapter.storagePath;

            // The file is saved as "story_" plus the file name. Share, open and delete look for
            // the same name, so the prefix must stay in step.
            StringBuilder sb = new StringBuilder();
            sb.append("story_");
            ArrayList<StoryResModel> storyItems = statusAdapter.storyList;
            sb.append(storyItems.get(index).getFileName());
            // For example, a story whose file name is "abc.mp4" is saved as
            // storagePath/story_abc.mp4.
            String fileName = sb.toString();
            LinearLayout linearLayout = holder.downloadShowLayout;
            TextView textView = holder.downloadButton;

            // Kept on the adapter, replacing any earlier one. It cannot be cancelled by the user.
            statusAdapter.progressDialog = new ProgressDialog(statusAdapter.context);
            ProgressDialog progressDialog = statusAdapter.progressDialog;
            progressDialog.setMessage("Downloading...");
            Dialog dialog = statusAdapter.progressDialog;
            dialog.setCancelable(false);
            Dialog shownDialog = statusAdapter.progressDialog;
            shownDialog.show();

            // The start, pause and progress listeners are set on the request before start, and
            // start itself takes the completion listener.
            DownloadRequestBuilder request = new DownloadRequestBuilder(url, storagePath, fileName);
            DownloadRequest task = new DownloadRequest(request);
            task.onStartOrResumeListener = new ResponseParser();
            task.onPauseListener = new PauseCallbackListener(0);
            // DownloadCallback writes the percent only while totalBytes is above zero. For
            // example, 512 of 2048 bytes shows "Downloading... 25%".
            task.onProgressListener = new DownloadCallback(3, statusAdapter);
            task.start(new StoryDownloadListener(linearLayout, textView, statusAdapter));
            // Returning here keeps the offline toast below from appearing once a download has
            // started.
            return;
        }
        Toast.makeText(statusAdapter.context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
