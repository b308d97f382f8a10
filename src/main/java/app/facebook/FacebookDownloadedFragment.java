/*
 * Shows the files saved in a fixed folder under external storage as a three-column grid, newest
 * first. onCreateView builds the grid and gives the adapter the filePaths list. loadFiles refills
 * that list on resume and whenever the page becomes visible, then switches the empty view and
 * notifies the adapter. A tap opens the image slider with the whole list, starting at the tapped
 * position.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.download.ui.InstaDownloadAdapter;
import app.callbacks.ItemClickInterface;
import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;

public class FacebookDownloadedFragment extends Fragment implements ItemClickInterface {
    public RecyclerView recyclerView;
    public InstaDownloadAdapter adapter;
    public LinearLayout noDataLayout;
    /**
     * Only loadFiles fills it; the same list goes to the adapter and into the slider intent.
     */
    public final ArrayList<String> filePaths = new ArrayList<>();

    @Override
    public final void onResume() {
        super.onResume();
        this.loadFiles();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(teldeto.statusdownloader.videoimagesaver.R.layout.fragment_fb_video_downloaded, container, false);
        this.recyclerView = view.findViewById(teldeto.statusdownloader.videoimagesaver.R.id.rvfb);
        this.noDataLayout = view.findViewById(teldeto.statusdownloader.videoimagesaver.R.id.nodata);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        this.recyclerView.setLayoutManager(gridLayoutManager);

        this.adapter = new InstaDownloadAdapter(this.getActivity(), this.filePaths, this);
        this.recyclerView.setAdapter(this.adapter);

        return view;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadFiles();
        }
    }

    /**
     * The steps run in order: clear, list, sort, copy the paths, then update the empty view and
     * the adapter. Any exception, for example from views not yet created, is caught and ignored,
     * and the list keeps whatever was added before the failure.
     */
    public final void loadFiles() {
        try {
            if (this.filePaths.size() > 0) {
                this.filePaths.clear();
            }

            File downloadsDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Download/All Video Downloader/Facebook_Saver");

            File[] files = downloadsDir.listFiles();
            // A missing folder, or a listing that fails, shows as empty.
            if (!downloadsDir.isDirectory() || files == null) {
                files = new File[0];
            }

            // Sorts by lastModified, descending: a file modified at time 200 comes before one
            // modified at 100.
            Arrays.sort(files, new NewestFirstComparator());

            for (File file : files) {
                this.filePaths.add(file.getAbsolutePath());
            }

            // An empty or missing folder leaves the list empty, so the no-data view shows; a
            // single file hides it.
            if (this.filePaths.size() == 0) {
                this.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                this.noDataLayout.setVisibility(View.GONE);
            }

            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onItemClick(int position) {
        AppCounters.clickCount++;
        // A tap on an empty list does nothing; otherwise the slider gets every path under
        // "arraylist" and the start index under "pos".
        if (this.filePaths.size() != 0) {
            Intent intent = new Intent(this.getActivity(), ActivityImageSlider.class);
            intent.putExtra("arraylist", this.filePaths);
            intent.putExtra("pos", position);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.startActivity(intent);
        }
    }
}
