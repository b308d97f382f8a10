/*
 * Hosts a two-tab pager: tab 0 is a FacebookDownloadFragment titled from fb_main, tab 1 a
 * FacebookDownloadedFragment titled from insta_download. onCreate must bind the pager and both
 * icons before anything reads them, because the getters throw UninitializedPropertyAccessException
 * on an unset field. Clicks and page changes go to listener classes that receive this activity.
 * Tab 0 starts with the pressed main icon and the unpressed downloads icon. Back from tab 1
 * returns to tab 0, and back on tab 0 finishes the screen.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import dialogs.BackClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.facebook.FacebookDownloadFragment;
import app.facebook.FacebookDownloadedFragment;

import teldeto.statusdownloader.videoimagesaver.R;

import app.listeners.FbPageChangeListener;
import app.listeners.HomeClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.ShareClickListener3;
import androidx.core.content.ContextCompat;

public final class FbVideoDownloadActivity extends AppCompatActivity {
    /**
     * Keeps pages as two parallel lists read by index. A fragment and its title must be added
     * together, or getPageTitle for a page without a title throws IndexOutOfBoundsException.
     */
    public static final class TabsAdapter extends FragmentPagerAdapter {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();

        @SuppressLint({"WrongConstant"})
        public TabsAdapter(FragmentManager fragmentManager) {
            // With this behaviour only the page on screen is resumed; other created pages are held
            // at STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // Throws NullPointerException for a null manager, though the super constructor has
            // already received it by then.
            Intrinsics.checkNotNull(fragmentManager);
        }

        @Override
        public final Fragment getItem(int i) {
            return (Fragment) this.fragments.get(i);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return (CharSequence) this.titles.get(i);
        }
    }

    public static final int INIT_MARKER;
    public static final int INITIAL_VALUE = 0;

    public ImageView facebookIcon;
    public ViewPager fbpager;
    public ImageView downloadIcon;

    static {
        INIT_MARKER = 0;
    }

    public final ImageView getFacebookIcon() {
        ImageView imageView = this.facebookIcon;
        if (imageView != null) {
            return imageView;
        }
        // The call always throws; the following throw null only gives the method the ending Java
        // requires.
        Intrinsics.throwUninitializedPropertyAccessException("facebook");
        throw null;
    }

    public final ImageView getDownloadIcon() {
        ImageView imageView = this.downloadIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("Download");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        ViewPager viewPager = this.fbpager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fbpager");
            throw null;
        }
        // Tab 0 is the main tab, so back there closes the screen; from tab 1, back returns to tab
        // 0 instead of leaving.
        if (viewPager.getCurrentItem() == 0) {
            finish();
            return;
        }
        ViewPager viewPager2 = this.fbpager;
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fbpager");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fb_video_downlaod);
        View viewFindViewById = findViewById(R.id.fbvp);
        // Throws NullPointerException naming the lookup if the layout lacks this id, so a missing
        // view fails here rather than at first use.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(R.id.fbvp)");
        this.fbpager = (ViewPager) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.download);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(R.id.download)");
        this.downloadIcon = (ImageView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.facebbok);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(R.id.facebbok)");
        this.facebookIcon = (ImageView) viewFindViewById3;
        // Each listener receives this activity and an integer code; this class does not interpret
        // those codes.
        findViewById(R.id.backfb).setOnClickListener(new BackClickListener(this, 4));
        findViewById(R.id.LLOpenFaceBook).setOnClickListener(new ShareClickListener3(this, 2));
        getFacebookIcon().setOnClickListener(new MultiActionClickListener2(3, this));
        getDownloadIcon().setOnClickListener(new HomeClickListener(3, this));
        ViewPager viewPager = this.fbpager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fbpager");
            throw null;
        }
        TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager());
        FacebookDownloadFragment facebookDownloadFragment = new FacebookDownloadFragment();
        String mainTitle = getResources().getString(R.string.fb_main);
        Intrinsics.checkNotNullExpressionValue(mainTitle, "resources.getString(R.string.fb_main)");
        // Fragment and title are added in the same order, keeping index 0 as the main tab and
        // index 1 as the downloaded tab.
        tabsAdapter.fragments.add(facebookDownloadFragment);
        tabsAdapter.titles.add(mainTitle);
        FacebookDownloadedFragment facebookDownloadedFragment = new FacebookDownloadedFragment();
        String downloadedTitle = getResources().getString(R.string.insta_download);
        Intrinsics.checkNotNullExpressionValue(downloadedTitle, "resources.getString(R.string.insta_download)");
        tabsAdapter.fragments.add(facebookDownloadedFragment);
        tabsAdapter.titles.add(downloadedTitle);
        viewPager.setAdapter(tabsAdapter);
        // With 2 tabs the limit is 2 - 1 = 1, so the other page is always kept alive; the ternary
        // gives at least 1 for a pager with one page or none.
        viewPager.setOffscreenPageLimit(tabsAdapter.getCount() > 1 ? tabsAdapter.getCount() - 1 : 1);
        // Tab 0 is selected first, so the main icon starts pressed and the downloads icon
        // unpressed.
        getFacebookIcon().setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_facebook_press_01));
        getDownloadIcon().setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_downloads_unpress_01_01_new));
        // The listener receives this activity, whose public icon getters give it access to both
        // icons.
        viewPager.addOnPageChangeListener(new FbPageChangeListener(this));
    }
}
