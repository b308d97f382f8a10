package app.veltania;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p0_2;

import java.util.ArrayList;

/**
 * Page count and titles are fixed at construction. Each page's title is read by position, so
 * titles needs at least count entries.
 */
public final class FolderPagerAdapter extends p0_2 {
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
}
