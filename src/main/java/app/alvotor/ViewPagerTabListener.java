/*
 * Links a TabLayout to a ViewPager. Selecting a tab scrolls the pager to that tab's position with
 * animation, then clears tooltip text on every tab's view. Unselect only checks its argument and
 * reselect does nothing, so tapping the current tab again leaves the pager where it is.
 */
package app.alvotor;

import androidx.appcompat.widget.TooltipCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/** Moves the ViewPager to the selected tab. */
public final class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public ViewPagerTabListener(ViewPager viewPager, TabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();
        // The tab position is used directly as the page index, so tab order must match page order;
        // true animates the move.
        viewPager.setCurrentItem(position, true);

        int tabCount = tabLayout.getTabCount();
        for (int index = 0; index < tabCount; index++) {
            TabLayout.Tab eachTab = tabLayout.getTabAt(index);
            TabLayout.TabView tabView = eachTab != null ? eachTab.view : null;
            // A null tab or tab view throws here, before any later tabs are reached.
            Intrinsics.checkNotNull(tabView);
            // Every tab's view gets TooltipCompat.setTooltipText with null, not only the selected one.
            TooltipCompat.setTooltipText(tabView, null);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
