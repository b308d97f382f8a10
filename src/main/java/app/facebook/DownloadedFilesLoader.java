/*
 * Turns the files found in the downloads folder into StatusModel entries, then shows them in the
 * DownloadsFragment grid or shows the empty layout. doInBackground() fills the list captured from
 * the fragment at construction. onPostExecute() runs on the UI thread and builds a new
 * StatusAdapter over that list. DownloadsFragment.onResume() creates the list, sorts the files
 * newest first and starts this task.
 */
package app.facebook;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import teldeto.statusdownloader.videoimagesaver.model.StatusModel;
import teldeto.statusdownloader.videoimagesaver.utils.WrapGridLayoutManager;
import app.download.ui.StatusAdapter;

public final class DownloadedFilesLoader extends AsyncTask<Void, Void, Void> {
    public final File[] files;
    /**
     * A one-element holder that the loop overwrites for each file; after the run it holds the path
     * of the last file.
     */
    public final String[] filePaths;
    public final DownloadsFragment fragment;
    /** The list the fragment held when this loader was made; a later G() swaps in another. */
    public final ArrayList<StatusModel> statusList;

    public DownloadedFilesLoader(DownloadsFragment fragment, File[] files, String[] filePaths) {
        this.fragment = fragment;
        this.files = files;
        this.filePaths = filePaths;
        this.statusList = fragment.statusList;
    }

    @Override
    public Void doInBackground(Void... voids) {
        for (File file : files) {
            filePaths[0] = "/storage/emulated/0/Download/All Video Downloader/WhatsApp/" + file.getName();
            // The title drops the last four characters, for a dot plus a three-letter extension:
            // "clip.mp4" becomes "clip". A name shorter than four characters throws
            // StringIndexOutOfBoundsException.
            StatusModel statusModel = new StatusModel(filePaths[0], file.getName().substring(0, file.getName().length() - 4), 0, 0L);
            // Appends to this loader's own list; onResume() creates a fresh list before each run.
            statusList.add(statusModel);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void voids) {
        super.onPostExecute(voids);
        try {
            // recyclerView is null until onCreateView() has run, and then no view is touched.
            if (fragment.recyclerView != null) {
                View viewToHide;
                if (statusList.size() == 0) {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    viewToHide = fragment.recyclerView;
                } else {
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setLayoutManager(new WrapGridLayoutManager());
                    fragment.adapter = new StatusAdapter(fragment.getActivity(), statusList);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    viewToHide = fragment.emptyLayout;
                }
                // Each branch picks which view to hide, so exactly one of the grid and the empty
                // layout stays visible.
                viewToHide.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
