package app.alvotor;

import androidx.appcompat.widget.j2_2;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class TabResetListener implements TabLayout.d_2 {
    public final TabLayout tabLayout;

    public TabResetListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        // Passes null to j2_2.a for every tab's view, not only the tab given.
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            TabLayout.g_2 currentTab = this.tabLayout.h(i);
            // Throws if a tab at a valid index comes back null.
            Objects.requireNonNull(currentTab);
            j2_2.a(currentTab.h, null);
        }
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
    }
}
