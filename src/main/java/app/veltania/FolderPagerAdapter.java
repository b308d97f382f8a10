/*
 * Supplies a pager with one GridPage fragment per category, with the page count and titles given
 * by the caller. Each page carries only its index in a Bundle; when it builds its view it looks
 * that index up in the static ApplicationDownloader.albums list and shows the category's images
 * through PixabayGridAdapter in a four-column grid.
 */
package app.veltania;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dpmodel.DpCategory;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

public final class FolderPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * count and titles are set separately; titles must hold at least count entries or getPageTitle
     * goes out of range.
     */
    public int count;
    public ArrayList<String> titles;

    public FolderPagerAdapter(FragmentManager fragmentManager, int pageCount, ArrayList arrayList) {
        super(fragmentManager);
        count = pageCount;
        titles = arrayList;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /** The page of category number position in ApplicationDownloader.albums. */
    @Override
    public final Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // Keeping the index in the arguments lets a fragment rebuilt from saved state show the
        // same page.
        arguments.putInt("position", position);
        GridPage page = new GridPage();
        page.setArguments(arguments);
        return page;
    }

    /** One category's frames in a four-column grid. */
    public static final class GridPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The RecyclerView itself is the page's view; no layout is inflated.
            RecyclerView grid = new RecyclerView(inflater.getContext());
            grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
            // albums is read when the view is created, so by then it must hold a DpCategory at
            // this index.
            DpCategory category = (DpCategory) ApplicationDownloader.albums.get(requireArguments().getInt("position"));
            grid.setAdapter(new PixabayGridAdapter(requireActivity(), category.images));
            return grid;
        }
    }
}
