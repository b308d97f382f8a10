/*
 * Shows the files saved in the Twitter_Saver download folder as a three-column grid and opens
 * ActivityImageSlider at a tapped item. onCreateView inflates the layout and builds an
 * InstaDownloadAdapter over the paths list. loadFiles then refills that same list object and
 * notifies the adapter. Loading runs on every onResume and each time the fragment is reported
 * visible, so the grid reflects the folder's current contents. onItemClick passes the full list
 * and the tapped position to the slider.
 */
package app.twitter;

import android.annotation.SuppressLint;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.download.ui.InstaDownloadAdapter;
import app.callbacks.ItemClickInterface;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;
import kotlin.jvm.internal.Intrinsics;

public final class TwitterDownloadedFragment extends Fragment implements ItemClickInterface {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Absolute paths of the listed files. It is cleared and refilled in place, never reassigned,
     * so it stays the object given to the adapter.
     */
    public final ArrayList<String> paths = new ArrayList<>();
    public RecyclerView recyclerView;
    public InstaDownloadAdapter adapter;
    /**
     * Shown when the folder yields no files, hidden otherwise.
     */
    public LinearLayout emptyLayout;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_fb_video_downloaded, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        View findViewById = inflate.findViewById(R.id.rvfb);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rvfb)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.recyclerView = recyclerView;
        View findViewById2 = inflate.findViewById(R.id.nodata);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.nodata)");
        this.emptyLayout = (LinearLayout) findViewById2;
        // Three cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(gridLayoutManager);
            FragmentActivity activity = requireActivity();
            ArrayList<String> arrayList = this.paths;
            InstaDownloadAdapter instaDownloadAdapter = new InstaDownloadAdapter(activity, arrayList, this);
            this.adapter = instaDownloadAdapter;
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(instaDownloadAdapter);
                return inflate;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on each resume picks up files saved while another screen was in front.
        loadFiles();
    }

    // Reloads the saved Twitter files, newest first, and toggles the empty view.
    @SuppressLint({"NotifyDataSetChanged"})
    public final void loadFiles() {
        try {
            // Cleared first, so a missing folder or a failed listing leaves the list empty; the
            // empty view and adapter are updated either way.
            this.paths.clear();
            // The folder sits under the external storage root; if it is missing or is not a
            // directory, the loop is skipped and paths stays empty.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Download/All Video Downloader/Twitter_Saver");
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // Newest files come first.
                    Arrays.sort(listFiles, new LastModifiedComparator());
                } else {
                    // listFiles returns null when the folder cannot be read; the empty array keeps
                    // the loop below harmless.
                    listFiles = new File[0];
                }
                Intrinsics.checkNotNull(listFiles);
                for (File child : listFiles) {
                    this.paths.add(child.getAbsolutePath());
                }
            }
            // If this runs before onCreateView, as setUserVisibleHint can, emptyLayout is null.
            // The throw below is then caught and dropped, leaving paths filled but the views
            // untouched.
            if (this.paths.size() == 0) {
                LinearLayout linearLayout = this.emptyLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layout");
                    throw null;
                }
            } else {
                LinearLayout linearLayout2 = this.emptyLayout;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layout");
                    throw null;
                }
            }
            // Notifying the adapter makes the grid redraw from the refilled paths list.
            InstaDownloadAdapter instaDownloadAdapter = this.adapter;
            if (instaDownloadAdapter != null) {
                instaDownloadAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("instagramDownload");
                throw null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Only becoming visible triggers a reload; being hidden does nothing.
        if (visible) {
            loadFiles();
        }
    }

    @Override
    public final void onItemClick(int position) {
        // Taps are ignored while the list is empty; position itself is not range-checked here.
        if (this.paths.size() != 0) {
            Intent intent = new Intent(getActivity(), ActivityImageSlider.class);
            // The slider gets the whole path list and starts at index position.
            intent.putExtra("arraylist", this.paths);
            intent.putExtra("pos", position);
            // REORDER_TO_FRONT brings an existing slider activity forward rather than starting
            // another, and NO_ANIMATION skips the transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }
}
