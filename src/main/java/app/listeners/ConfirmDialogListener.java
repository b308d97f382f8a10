/*
 * Handles the positive button of a logout confirmation for two screens, chosen by the code given
 * at construction. One branch clears the stored session values through AppPreferences and resets
 * the stories screen's login switch and views. The other clears web cookies and the saved cookie
 * id, then hides a fragment's story area. Both branches end by cancelling the dialog. A view field
 * left unset on the activity raises Kotlin's uninitialized-property exception, named after that
 * field, instead of a plain NullPointerException.
 */
package app.listeners;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.facebook.FacebookDownloadFragment;
import app.instagram.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.InstaStoriesActivity;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

/**
 * Positive answer of a logout dialog. kind 0 expects an InstaStoriesActivity; any other value
 * expects a FacebookDownloadFragment, else the cast throws.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object instance;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                InstaStoriesActivity activity = (InstaStoriesActivity) this.instance;


                Intrinsics.checkNotNullParameter(activity, "this$0");

                Intrinsics.checkNotNullParameter(dialog, "dialog");

                // The login flag is cleared first, then each stored session value is overwritten
                // with an empty string, one key at a time, through the same singleton.
                AppPreferences.getInstance(activity).setInstaLogin(Boolean.FALSE);

                AppPreferences.getInstance(activity).putPref("Cookies", "");

                AppPreferences.getInstance(activity).putPref("csrf", "");

                AppPreferences.getInstance(activity).putPref("session_id", "");

                AppPreferences.getInstance(activity).putPref("user_id", "");

                // The profile-picture search's cookie, which the login wrote beside them.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pull", "").apply();

                // The flag is read back after the writes, so the switch reflects what the store
                // now reports rather than the value just written. The Kotlin check requires that
                // read to be non-null.
                Boolean IS_INSTA_LOGIN = AppPreferences.getInstance(activity).isInstaLogin();

                Intrinsics.checkNotNullExpressionValue(IS_INSTA_LOGIN, "getInstance(this)\n      \u2026refsShare.IS_INSTA_LOGIN)");

                // A true answer keeps the switch on and leaves every login view as it was.
                if (IS_INSTA_LOGIN.booleanValue()) {

                    SwitchCompat switchCompat = activity.mSwitchLogin;

                    if (switchCompat != null) {

                        switchCompat.setChecked(true);

                    } else {

                        Intrinsics.throwUninitializedPropertyAccessException("mSwitchLogin");

                        throw null;

                    }

                } else {

                    SwitchCompat switchCompat2 = activity.mSwitchLogin;

                    if (switchCompat2 != null) {

                        // The logged-out path unchecks the switch, hides the user list and the
                        // story list, resets the stories label and shows the login image and login
                        // layout, in that order. A missing view stops the chain at that point,
                        // with the earlier changes already applied.
                        switchCompat2.setChecked(false);

                        activity.getUserList().setVisibility(View.GONE);

                        View view = activity.rcyInstaStory;

                        if (view != null) {

                            view.setVisibility(View.GONE);

                            TextView textView = activity.txtViewStories;

                            if (textView != null) {

                                textView.setText(activity.getResources().getText(R.string.view_stories));

                                ImageView imageView = activity.imgTvLogIn;

                                if (imageView != null) {

                                    imageView.setVisibility(View.VISIBLE);

                                    View llLogin = activity.llLogIn;

                                    if (llLogin != null) {

                                        llLogin.setVisibility(View.VISIBLE);

                                    } else {

                                        Intrinsics.throwUninitializedPropertyAccessException("llLogIn");

                                        throw null;

                                    }

                                } else {

                                    Intrinsics.throwUninitializedPropertyAccessException("imgTvLogIn");

                                    throw null;

                                }

                            } else {

                                Intrinsics.throwUninitializedPropertyAccessException("txtViewStories");

                                throw null;

                            }

                        } else {

                            Intrinsics.throwUninitializedPropertyAccessException("rcyInstaStory");

                            throw null;

                        }

                    } else {

                        Intrinsics.throwUninitializedPropertyAccessException("mSwitchLogin");

                        throw null;

                    }

                }

                // cancel rather than dismiss also runs any cancel listener the dialog carries
                // before closing it.
                dialog.cancel();

                return;
            default:
                FacebookDownloadFragment fragment = (FacebookDownloadFragment) this.instance;

                // When storyCache reports no login, the switch is only turned back on; the logout
                // steps run only in the logged-in case.
                if (!fragment.storyCache.isLoggedIn()) {

                    fragment.sLogin.setChecked(true);

                } else {

                    fragment.sLogin.setChecked(false);

                    // The cache's login key is written true, then false once the cookie removal
                    // has been requested, so it ends at false.
                    fragment.storyCache.put("login", "true");

                    // Passing null means no callback is told when the cookie removal finishes.
                    CookieManager.getInstance().removeAllCookies(null);

                    fragment.storyCache.put("login", "false");

                    // commit writes the emptied cookie id synchronously on the calling thread; its
                    // boolean result is ignored.
                    ApplicationDownloader.preferencesEditor.putString("FbCOOKIES_Id", "").commit();

                    fragment.storyll.setVisibility(View.GONE);

                }

                // Unlike the other branch, this one does not null-check dialog before cancelling
                // it.
                dialog.cancel();

                return;
        }
    }

    public ConfirmDialogListener(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }
}
