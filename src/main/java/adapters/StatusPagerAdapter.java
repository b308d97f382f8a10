/*
 * Feeds a ViewPager the fragments it was built with, so page index equals list index. The list is
 * held by reference, so changes to it appear after notifyDataSetChanged.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager over the given fragments, one page each, in list order.
 */
public final class StatusPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;

    public StatusPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        // With this behavior only the visible page reaches the resumed state; pages beside it stay
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
