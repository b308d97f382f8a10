/*
 * Holds the main screen's bound views as final fields, assigned once in the constructor in the
 * order MainBinding passes them. Callers read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class MainBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * Receives the view with id R.id.cache. feedLayout, privacyLayout, rateLayout and shareLayout
     * likewise hold the views with ids feed, privacy, rate and share.
     */
    public final LinearLayout cacheLayout;

    public final DrawerLayout drawerLayout;

    public final LinearLayout feedLayout;

    public final FrameLayout flNative;

    public final AppCompatImageView imgBrowser;

    public final AppCompatImageView imgDownloader;

    public final AppCompatImageView imgMore;

    public final LinearLayout privacyLayout;

    public final LinearLayout rateLayout;

    public final LinearLayout shareLayout;

    public final TextView txtCache;

    public final AppCompatTextView txtRateApp;

    public final AppCompatTextView txtSetting;

    /** The bottom bar's txtSetting entry under the name ActivityHome wires to feedback. */
    public final AppCompatTextView txtFeedback;

    public final AppCompatTextView txtShareApp;

    public final TextView txtVersion;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public MainBindingBase(Object _bindingComponent, View _root
            , LinearLayout cacheLayout, DrawerLayout drawerLayout, LinearLayout feedLayout, FrameLayout flNative, AppCompatImageView imgBrowser, AppCompatImageView imgDownloader, AppCompatImageView imgMore, LinearLayout privacyLayout, LinearLayout rateLayout, LinearLayout shareLayout, TextView txtCache, AppCompatTextView txtRateApp, AppCompatTextView txtSetting, AppCompatTextView txtShareApp, TextView txtVersion) {
        // Passes 0, the same value as LOCAL_FIELD_COUNT.
        super(0, _root, _bindingComponent);
        this.cacheLayout = cacheLayout;
        this.drawerLayout = drawerLayout;
        this.feedLayout = feedLayout;
        this.flNative = flNative;
        this.imgBrowser = imgBrowser;
        this.imgDownloader = imgDownloader;
        this.imgMore = imgMore;
        this.privacyLayout = privacyLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.txtCache = txtCache;
        this.txtRateApp = txtRateApp;
        this.txtSetting = txtSetting;
        // There is no separate parameter here, so txtFeedback and txtSetting are the same object.
        // A click listener set through one replaces a listener set through the other.
        this.txtFeedback = txtSetting;
        this.txtShareApp = txtShareApp;
        this.txtVersion = txtVersion;
    }
}
