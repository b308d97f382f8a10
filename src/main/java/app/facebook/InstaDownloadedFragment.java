/*
 * Lists the files saved in the Insta_Saver download folder, newest first, in a three-column grid.
 * loadDownloadedFiles refills filePaths when the view is created, on each resume, and whenever a
 * pager marks the fragment visible; it then refreshes the InstaDownloadAdapter built over that
 * list. A tapped item opens ActivityImageSlider with the full path list and the tapped position.
 */
package app.facebook;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickInterface;
import app.download.ui.InstaDownloadAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;

public class InstaDownloadedFragment extends Fragment implements ItemClickInterface {
    public LinearLayout noDataLayout;
    public ArrayList<String> filePaths;
    public RecyclerView recyclerView;
    public InstaDownloadAdapter adapter;
    public static final int defaultValue = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_insta_video_downloaded, container, false);
        this.filePaths = new ArrayList<>();
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rvdownload);
        this.noDataLayout = (LinearLayout) rootView.findViewById(R.id.nodata);
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 3);
        this.recyclerView.setLayoutManager(gridManager);
        RecyclerView list = this.recyclerView;
        FragmentActivity activity = getActivity();
        // The fragment passes itself as the ItemClickInterface, and onItemClick below treats the
        // position it receives as an index into filePaths.
        this.adapter = new InstaDownloadAdapter(activity, filePaths, this);
        list.setAdapter(adapter);
        // The first load runs here, after filePaths, noDataLayout and adapter are all set, because
        // it uses each of them.
        this.loadDownloadedFiles();
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on resume picks up files saved or deleted while another screen was in front.
        this.loadDownloadedFiles();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before B has made the views and the list.
        if (this.filePaths == null) {
            return;
        }
        if (isVisibleToUser) {
            // The empty view is set from the list as it stands now, then set again by the reload
            // below.
            if (this.filePaths.size() == 0) {
                this.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                this.noDataLayout.setVisibility(View.GONE);
            }
            this.loadDownloadedFiles();
        }
    }

    public final void loadDownloadedFiles() {
        try {
            ArrayList<String> paths = this.filePaths;
            // filePaths is null only before onCreateView. Clearing first means a rescan never
            // duplicates earlier paths.
            if (paths != null) {
                paths.clear();
            }

            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Download/All Video Downloader/Insta_Saver");
            // If the folder is missing, the list stays cleared, and the empty view shows.
            if (folder.isDirectory()) {
                File[] listFile = folder.listFiles();
                // listFiles returns null on an I/O error; that lists as an empty folder.
                if (listFile == null) {
                    listFile = new File[0];
                }
                // LastModifiedComparator compares f2 against f1, which puts the newest file first.
                // For example, files modified at times 100 and 200 end up in the order 200, 100,
                // so position 0 is the latest save.
                Arrays.sort(listFile, new LastModifiedComparator());

                // Every entry is added as an absolute path, subfolders included.
                for (File value : listFile) {
                    this.filePaths.add(value.getAbsolutePath());
                }
            }

            if (this.filePaths.size() == 0) {
                this.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                this.noDataLayout.setVisibility(View.GONE);
            }
            // The adapter is null before onCreateView sets it; once set, notifyDataSetChanged
            // redraws the grid from the refilled list.
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // A missing or unreadable folder simply leaves the list as it is.
        }

    }

    @Override
    public final void onItemClick(int position) {
        // With an empty list nothing opens, so a tap arriving on an empty list never reaches the
        // slider.
        if (this.filePaths.size() != 0) {
            Intent intent = new Intent(getActivity(), ActivityImageSlider.class);
            // The ArrayList goes in as a Serializable extra under "arraylist", with the index
            // under "pos"; the slider has to read the same keys.
            intent.putExtra("arraylist", this.filePaths);
            intent.putExtra("pos", position);
            // REORDER_TO_FRONT brings an existing slider instance forward instead of starting a
            // new one, and NO_ANIMATION skips the transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.startActivity(intent);
        }
    }
}
