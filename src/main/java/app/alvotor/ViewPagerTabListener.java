package app.alvotor;

import androidx.appcompat.widget.j2_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/** Moves the ViewPager to the selected tab. */
public final class ViewPagerTabListener implements TabLayout.d_2 {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public ViewPagerTabListener(ViewPager viewPager, TabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The tab position is used as the page index, so tab order must match page order.
        int position = tab.d;
        viewPager.N = false;
        viewPager.v(position, 0, true, false);

        int tabCount = tabLayout.getTabCount();
        for (int index = 0; index < tabCount; index++) {
            TabLayout.g_2 t = tabLayout.h(index);
            TabLayout.i_2 tabView = t != null ? t.h : null;
            // Throws if any tab or its view is null.
            Intrinsics.checkNotNull(tabView);
            // Every tab's view gets j2_2.a with null, not only the selected one.
            j2_2.a(tabView, null);
        }
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
    }
}
