/*
 * Dispatches clicks for several screens through one listener. The action code picks a branch and
 * target is cast to the object that branch expects, so an action paired with a target of another
 * type fails with ClassCastException on click. The branches start the main flow from the home
 * screen, open a rating dialog from the main drawer, open a web page from the premium screen, and
 * switch the video download pager to its downloads page. Any other code dismisses a dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.databinding.MainDrawerBinding;
import app.facebook.InstaVideoFragment;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;
import teldeto.statusdownloader.videoimagesaver.activity.FbVideoDownloadActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Branch selector read in onClick: 0 to 3 pick a screen-specific action, and every other value
     * dismisses target as a Dialog.
     */
    public final int action;

    /**
     * Screen or dialog the chosen branch works on; its runtime type must match action.
     */
    public final Object target;

    public HomeClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ActivityHome activityHome = (ActivityHome) target;
                InterstitialAd adLoader = ActivityHome.interstitialAd;
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                // Preparation on the ActivityMain companion runs before the home screen's own
                // start handler.
                ActivityMain.Companion.prepare(activityHome);
                activityHome.onStartClick();
                return;
            case 1:
                ActivityMain activityMain = (ActivityMain) target;

                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                MainDrawerBinding mainDrawerBinding = activityMain.binding;
                DrawerLayout drawerLayout;
                // The drawer is closed only when the view binding and its drawer exist, so a click
                // before the binding is set still reaches the rating logic.
                if (mainDrawerBinding != null && (drawerLayout = mainDrawerBinding.drawerLayout) != null) {
                    drawerLayout.closeDrawers();
                }
                SharedPreferences sharedPreferences = activityMain.ratePrefs;
                // Unlike the binding, the rating preferences must be set; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefRate");
                    throw null;
                }
                // A stored true under "check_rate" makes this branch show only a toast instead of
                // building the dialog.
                if (sharedPreferences.getBoolean("check_rate", false)) {
                    Toast.makeText(activityMain, "The rate is already given", Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(activityMain);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // The transparent window background and window feature 1,
                    // Window.FEATURE_NO_TITLE, leave only the custom layout visible;
                    // requestWindowFeature runs before setContentView as Android requires.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dailog_rating);
                    // The dialog is not cancelable, so back presses and outside touches do not
                    // close it; closing is left to the click handlers wired below.
                    dialog.setCancelable(false);
                    ImageView star1 = (ImageView) dialog.findViewById(R.id.img1);
                    ImageView star2 = (ImageView) dialog.findViewById(R.id.img2);
                    ImageView star3 = (ImageView) dialog.findViewById(R.id.img3);
                    ImageView star4 = (ImageView) dialog.findViewById(R.id.img4);
                    ImageView star5 = (ImageView) dialog.findViewById(R.id.img5);
                    // Each star gets its own listener class, but all receive the same dialog, all
                    // five star views and the activity, so each handler has access to every star.
                    star1.setOnClickListener(new FeedbackRateClickListener(dialog, star1, star2,
                            star3, star4, star5, activityMain));
                    star2.setOnClickListener(new MainRatingTwoListener(dialog, star1, star2, star3,
                            star4, star5, activityMain));
                    star3.setOnClickListener(new MainRatingThreeListener(dialog, star1, star2, star3,
                            star4, star5, activityMain));
                    star4.setOnClickListener(new MainRatingFourListener(dialog, star1, star2, star3,
                            star4, star5, activityMain));
                    star5.setOnClickListener(new MainRatingFiveListener(dialog, star1, star2, star3,
                            star4, star5, activityMain));
                    dialog.findViewById(R.id.txt_notnow).setOnClickListener(new ActionClickListener4(0, dialog));
                    dialog.findViewById(R.id.txt_submit).setOnClickListener(new RateDialogClickListener(dialog, activityMain));
                    dialog.show();
                }
                return;
            case 2:
                Context context = (ActivityPremium) target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // ACTION_VIEW with an https Uri lets the system pick an app to open the page.
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://developer-site.example/home")));
                return;
            case 3:
                FbVideoDownloadActivity fbVideoDownloadActivity = (FbVideoDownloadActivity) target;
                Intrinsics.checkNotNullParameter(fbVideoDownloadActivity, "this$0");
                ViewPager viewPager = fbVideoDownloadActivity.fbpager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fbpager");
                    throw null;
                }
                // Page index 1 is shown and both tab icons are swapped to the drawables for that
                // page, keeping the icons in step with the pager.
                viewPager.setCurrentItem(1);
                fbVideoDownloadActivity.getFacebookIcon().setImageDrawable(ContextCompat.getDrawable(fbVideoDownloadActivity, R.drawable.ic_facebook_unpress_01));
                fbVideoDownloadActivity.getDownloadIcon().setImageDrawable(ContextCompat.getDrawable(fbVideoDownloadActivity, R.drawable.ic_downloads_press_01_01_new));
                return;
            default:
                // Fallback for every other action value, including negatives.
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
        }
    }
}
