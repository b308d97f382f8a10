/*
 * Tab listener that acts only when a tab is selected, clearing tooltip text across the whole
 * TabLayout it was given; unselect and reselect do nothing.
 */
package app.alvotor;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class TabResetListener implements TabLayout.OnTabSelectedListener {
    public final TabLayout tabLayout;

    public TabResetListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Passes null to TooltipCompat.setTooltipText for every tab's view, not only the tab given.
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            TabLayout.Tab currentTab = this.tabLayout.getTabAt(i);
            // A null tab at an index below getTabCount throws here and ends the loop early.
            Objects.requireNonNull(currentTab);
            TooltipCompat.setTooltipText(currentTab.view, null);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
