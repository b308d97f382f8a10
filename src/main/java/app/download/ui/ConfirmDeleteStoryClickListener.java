/*
 * Deletes the locally saved copy of one status story after the user confirms, then switches that
 * row back to its download state. The saved file is found by adding the "story_" prefix to the
 * story's file name inside the adapter's storage path. The entry stays in the story list, so only
 * the copy on disk is removed.
 */
package app.download.ui;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import teldeto.statusdownloader.videoimagesaver.model.StoryResModel;

public final class ConfirmDeleteStoryClickListener implements DialogInterface.OnClickListener {
    public final WhatsAppStatusAdapter adapter;
    public final int position;
    public final WhatsAppStatusAdapter.WhatsAppViewHolder viewHolder;

    public ConfirmDeleteStoryClickListener(WhatsAppStatusAdapter whatsAppStatusAdapter, int position, WhatsAppStatusAdapter.WhatsAppViewHolder whatsAppViewHolder) {
        this.adapter = whatsAppStatusAdapter;
        this.position = position;
        this.viewHolder = whatsAppViewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String storagePath = this.adapter.storagePath;

        StringBuilder sb = new StringBuilder();
        sb.append("story_");
        ArrayList<StoryResModel> stories = this.adapter.storyList;
        sb.append(stories.get(this.position).getFileName());
        // For example, storagePath "/s" and file name "a.jpg" give the file "/s/story_a.jpg".
        File file = new File(storagePath, sb.toString());
        if (file.exists()) {
            file.delete();
        }
        this.viewHolder.downloadShowLayout.setVisibility(View.GONE);
        this.viewHolder.downloadButton.setVisibility(View.VISIBLE);
        this.adapter.notifyDataSetChanged();
    }
}
