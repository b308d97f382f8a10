/*
 * Opens a tapped status story full screen, preferring the saved copy over the network. A ".mp4"
 * substring in the file name chooses VideoPlayActivity, and any other name chooses
 * ActivityImagePreview. The "path" extra holds the local file when "story_" plus the file name
 * exists in the storage path; otherwise it holds the story's URL, if the adapter reports a network
 * connection. When neither holds, control falls through to a toast.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;
import teldeto.statusdownloader.videoimagesaver.model.StoryResModel;
import kotlin.text.StringsKt;

public final class OpenStoryClickListener implements View.OnClickListener {
    public final WhatsAppStatusAdapter adapter;
    public final int position;

    public OpenStoryClickListener(WhatsAppStatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WhatsAppStatusAdapter statusAdapter = adapter;
        int index = this.position;

        ArrayList<StoryResModel> stories = statusAdapter.storyList;
        // The test is case-sensitive, so "a.MP4" goes down the image branch.
        String fileName = stories.get(index).getFileName();
        // A saved copy is opened from storage, otherwise the story is streamed from its URL
        if (StringsKt.contains(fileName, ".mp4", false)) {
            String storagePath = statusAdapter.storagePath;
            StringBuilder sb = new StringBuilder();
            sb.append("story_");
            ArrayList<StoryResModel> videoStories = statusAdapter.storyList;
            sb.append(videoStories.get(index).getFileName());

            File file = new File(storagePath, sb.toString());
            if (file.exists()) {
                Context context = statusAdapter.context;
                Intent intent = new Intent(context, VideoPlayActivity.class);

                StringBuilder pathBuilder = new StringBuilder();
                // This is the same file as the existence check: storagePath "/s" and name "v.mp4"
                // give "/s/story_v.mp4". File inserts the separator itself, but here the "/" is
                // appended by hand.
                pathBuilder.append(statusAdapter.storagePath);
                pathBuilder.append("/story_");
                ArrayList<StoryResModel> savedStories = statusAdapter.storyList;
                pathBuilder.append(savedStories.get(index).getFileName());
                intent.putExtra("path", pathBuilder.toString());
                statusAdapter.context.startActivity(intent);
                // Each launch returns, so the toast at the end runs only when no branch started an
                // activity.
                return;
            } else if (statusAdapter.hasNetworkConnection()) {
                Context context = statusAdapter.context;
                Intent streamIntent = new Intent(context, VideoPlayActivity.class);

                ArrayList<StoryResModel> onlineStories = statusAdapter.storyList;
                // The same "path" extra carries the remote URL here instead of a file path.
                streamIntent.putExtra("path", onlineStories.get(index).getUrl());
                statusAdapter.context.startActivity(streamIntent);
                return;
            }

        } else {
            String storagePath = statusAdapter.storagePath;

            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append("story_");
            ArrayList<StoryResModel> photoStories = statusAdapter.storyList;
            nameBuilder.append(photoStories.get(index).getFileName());
            File photoFile = new File(storagePath, nameBuilder.toString());
            if (photoFile.exists()) {
                Context context = statusAdapter.context;

                Intent previewIntent = new Intent(context, ActivityImagePreview.class);
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(statusAdapter.storagePath);
                pathBuilder.append("/story_");
                ArrayList<StoryResModel> savedStories = statusAdapter.storyList;
                pathBuilder.append(savedStories.get(index).getFileName());

                previewIntent.putExtra("path", pathBuilder.toString());
                // ActivityImagePreview receives "check" set to "insta" in both the saved case and
                // the online case.
                previewIntent.putExtra("check", "insta");
                statusAdapter.context.startActivity(previewIntent);
                return;
            } else if (statusAdapter.hasNetworkConnection()) {
                Context context = statusAdapter.context;

                Intent URLpreviewIntent = new Intent(context, ActivityImagePreview.class);
                ArrayList<StoryResModel> onlineStories = statusAdapter.storyList;
                URLpreviewIntent.putExtra("path", onlineStories.get(index).getUrl());
                URLpreviewIntent.putExtra("check", "insta");
                statusAdapter.context.startActivity(URLpreviewIntent);
                return;
            }
        }
        // This is reached when the chosen branch found neither a saved file nor a connection.
        Toast.makeText(statusAdapter.context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
