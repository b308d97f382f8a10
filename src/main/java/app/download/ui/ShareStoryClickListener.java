/*
 * Shares the saved "story_" copy of a status story through the system chooser, passing a
 * FileProvider content URI instead of a raw path. Any exception on the way is printed and no
 * chooser appears.
 */
package app.download.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import teldeto.statusdownloader.videoimagesaver.model.StoryResModel;

public final class ShareStoryClickListener implements View.OnClickListener {
    public final WhatsAppStatusAdapter adapter;
    public final int position;

    public ShareStoryClickListener(WhatsAppStatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WhatsAppStatusAdapter statusAdapter = adapter;
        int index = position;

        try {
            String storagePath = statusAdapter.storagePath;

            StringBuilder sb = new StringBuilder();
            sb.append("story_");
            ArrayList<StoryResModel> stories = statusAdapter.storyList;
            sb.append(stories.get(index).getFileName());
            // The shared file is "story_" plus the story's file name inside storagePath, the same
            // name the delete and open listeners use.
            File file = new File(storagePath, sb.toString());

            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(statusAdapter.storagePath);
            urlBuilder.append("story_");
            ArrayList<StoryResModel> storyItems = statusAdapter.storyList;
            urlBuilder.append(storyItems.get(index).getFileName());

            // This string is used only for the extension lookup: for "v.mp4" the extension is
            // "mp4", and MimeTypeMap gives "video/mp4".
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(urlBuilder.toString());
            String mimeType = null;
            if (fileExtensionFromUrl != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
            }

            Intent intent = new Intent("android.intent.action.SEND");
            // If the lookup yields null, the intent goes out with a null type.
            intent.setType(mimeType);
            Uri uri = FileProvider.getUriForFile(statusAdapter.context, statusAdapter.context.getPackageName() + ".provider", file);
            intent.putExtra("android.intent.extra.STREAM", uri);
            statusAdapter.context.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
