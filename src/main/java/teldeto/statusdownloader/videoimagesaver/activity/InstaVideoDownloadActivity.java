/*
 * Hosts a two-tab pager: tab 0 is an InstaVideoFragment titled from insta_main, tab 1 an
 * InstaDownloadedFragment titled from insta_download. onCreate binds the pager and the two icons,
 * which are read through getters that throw UninitializedPropertyAccessException when the field is
 * unset. Anything calling the getters therefore depends on onCreate having run. Clicks and page
 * changes go to listener classes that receive this activity. Back from tab 1 returns to tab 0, and
 * back on tab 0 finishes.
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

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.facebook.InstaVideoFragment;
import app.facebook.InstaDownloadedFragment;

import navigation.CloseScreenListener;

import teldeto.statusdownloader.videoimagesaver.R;

import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.DialogActionListener;
import app.listeners.InstaPageChangeListener;

public final class InstaVideoDownloadActivity extends AppCompatActivity {
    /**
     * Paired lists serve as the page source. Pages and titles share indexes, so each add to
     * fragments needs a matching add to titles.
     */
    public static final class TabsAdapter extends FragmentPagerAdapter {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();

        @SuppressLint({"WrongConstant"})
        public TabsAdapter(FragmentManager fragmentManager) {
            // Only the visible page reaches RESUMED; the others stop at STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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

    public ImageView imgDownload;
    public ImageView imgInsta;
    public ViewPager viewPager;

    static {
        INIT_MARKER = 0;
    }

    public final ImageView getImgDownload() {
        ImageView imageView = this.imgDownload;
        if (imageView != null) {
            return imageView;
        }
        // Always throws with the property name in the message, so calling this before onCreate
        // binds the view fails at once; throw null only ends the method for Java.
        Intrinsics.throwUninitializedPropertyAccessException("imgDownload");
        throw null;
    }

    public final ImageView getImgInsta() {
        ImageView imageView = this.imgInsta;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgInsta");
        throw null;
    }

    // The names the tab listeners use for the two icons.
    public final ImageView getInstaIcon() { return getImgInsta(); }
    public final ImageView getDownloadIcon() { return getImgDownload(); }

    public final ViewPager getViewPager() {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            return viewPager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // From tab 0, back finishes; from tab 1, it moves the pager to tab 0 and stays.
        if (getViewPager().getCurrentItem() == 0) {
            finish();
        } else {
            getViewPager().setCurrentItem(0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_insta_video_download);
        // Views are bound first because the listener and pager setup below go through the getters,
        // which throw on unbound fields.
        View viewFindViewById = findViewById(R.id.instavp);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(R.id.instavp)");
        this.viewPager = (ViewPager) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.download);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(R.id.download)");
        this.imgDownload = (ImageView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.insta);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(R.id.insta)");
        this.imgInsta = (ImageView) viewFindViewById3;
        // Each listener gets this activity and an integer code that this class never reads back.
        findViewById(R.id.instaback).setOnClickListener(new CloseScreenListener(2, this));
        findViewById(R.id.LLOpenInstagram).setOnClickListener(new ActionClickListener4(2, this));
        getImgInsta().setOnClickListener(new DialogActionListener(this, 2));
        getImgDownload().setOnClickListener(new ActionClickListener5(this, 3));
        ViewPager pager = getViewPager();
        TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager());
        InstaVideoFragment instaVideoFragment = new InstaVideoFragment();
        String mainTitle = getResources().getString(R.string.insta_main);
        Intrinsics.checkNotNullExpressionValue(mainTitle, "resources.getString(R.string.insta_main)");
        // Adding the page and then its title keeps index 0 as the video tab and index 1 as the
        // downloaded tab.
        tabsAdapter.fragments.add(instaVideoFragment);
        tabsAdapter.titles.add(mainTitle);
        InstaDownloadedFragment instaDownloadedFragment = new InstaDownloadedFragment();
        String downloadedTitle = getResources().getString(R.string.insta_download);
        Intrinsics.checkNotNullExpressionValue(downloadedTitle, "resources.getString(R.string.insta_download)");
        tabsAdapter.fragments.add(instaDownloadedFragment);
        tabsAdapter.titles.add(downloadedTitle);
        pager.setAdapter(tabsAdapter);
        // Two tabs give a limit of 1, keeping both pages alive; a single page or none still gets
        // 1.
        pager.setOffscreenPageLimit(tabsAdapter.getCount() > 1 ? tabsAdapter.getCount() - 1 : 1);
        // Matches tab 0 being shown first: the main icon pressed, the downloads icon unpressed.
        getImgInsta().setImageResource(R.drawable.ic_insta_press_01_new);
        getImgDownload().setImageResource(R.drawable.ic_downloads_unpress_01_01_new);
        // Registered after the adapter is set; the listener gets this activity and can use its
        // public getters.
        pager.addOnPageChangeListener(new InstaPageChangeListener(this));
    }
}
