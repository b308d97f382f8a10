/*
 * Lists the files in a fixed downloads folder. onResume() creates a fresh list, sorts the folder's
 * files newest first and hands them to a DownloadedFilesLoader, which fills the list and sets a
 * StatusAdapter on this fragment's RecyclerView. The loader and the missing-folder path read
 * recyclerView and emptyLayout, which onCreateView() stores.
 */
package app.facebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.StatusModel;
import app.download.ui.StatusAdapter;

public class DownloadsFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<StatusModel> statusList;

    public LinearLayout emptyLayout;
    public StatusAdapter adapter;

    public static final int defaultCode = 0;

    @Override
    public void onResume() {
        super.onResume();

        // Work is skipped while the user-visible hint is false, so only the page being shown
        // reloads.
        if (!getUserVisibleHint()) {
            return;
        }


        statusList = new ArrayList<>();
        File destination = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/");
        if (destination.exists()) {
            File[] files = destination.listFiles();
            // listFiles() returns null on an I/O error or when the path is not a directory. The
            // empty array that replaces it leads the loader to show the empty layout.
            if (files == null) {
                files = new File[0];
            }
            Arrays.sort(files, new NewestFirstFileComparator());
            String[] filePaths = {""};
            DownloadedFilesLoader fileLoader = new DownloadedFilesLoader(this, files, filePaths);
            fileLoader.execute();

        } else {
            // A missing folder shows the empty layout, and the grid keeps whatever it showed
            // before.
            try {
                if (emptyLayout != null)
                    emptyLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_downloads, viewGroup, false);
        rootView.findViewById(R.id.nodata).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_status);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.nodata);
        this.recyclerView.setHasFixedSize(true);
        return rootView;
    }

}
