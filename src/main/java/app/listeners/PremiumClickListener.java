/*
 * Handles two kinds of clicks chosen by action. Code 0, on the subscription screen, selects the
 * weekly plan and restyles the plan cards. Any other code opens the subscription screen from the
 * video download fragment and closes a dialog. The meaning of extra depends on action: a
 * ColorStateList for code 0 and a Dialog otherwise.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import app.databinding.SubscriptionPlanBinding;
import app.facebook.FacebookDownloadFragment;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PremiumClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    /**
     * Per-branch payload, cast in onClick to the type the branch expects; a mismatch throws
     * ClassCastException.
     */
    public final Object extra;

    /**
     * Parameter order is target, action, extra, unlike the field order, so callers must pass the
     * target first.
     */
    public PremiumClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ActivityPremium activity = (ActivityPremium) target;
                ColorStateList colorStateList = (ColorStateList) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(colorStateList, "$colorStateList");
                // The plan id is stored before any view work, so it is set even if the binding
                // check below throws.
                activity.selectedPlan = "vid_weekly";
                // binding is re-read and null-checked before each use; an unset binding throws
                // UninitializedPropertyAccessException instead of a NullPointerException.
                SubscriptionPlanBinding subscriptionPlanBinding = activity.binding;
                if (subscriptionPlanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both radio buttons are set explicitly, so weekly ends up checked and monthly
                // unchecked whatever their previous state.
                subscriptionPlanBinding.weekRadio.setChecked(true);
                SubscriptionPlanBinding subscriptionPlanBinding2 = activity.binding;
                if (subscriptionPlanBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                subscriptionPlanBinding2.monthRadio.setChecked(false);
                SubscriptionPlanBinding subscriptionPlanBinding3 = activity.binding;
                if (subscriptionPlanBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the weekly radio gets the supplied tint; the monthly radio's tint is left
                // as it was.
                subscriptionPlanBinding3.weekRadio.setButtonTintList(colorStateList);
                SubscriptionPlanBinding subscriptionPlanBinding4 = activity.binding;
                if (subscriptionPlanBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                subscriptionPlanBinding4.weeklyLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_premium_active));
                SubscriptionPlanBinding subscriptionPlanBinding5 = activity.binding;
                if (subscriptionPlanBinding5 != null) {
                    subscriptionPlanBinding5.monthlyLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_premium_inactive));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                FacebookDownloadFragment fbFragment = (FacebookDownloadFragment) target;
                Dialog freeDownloadDialog = (Dialog) this.extra;
                // The fragment's context field starts ActivityPremium, then the free-download
                // dialog held in extra is dismissed.
                Intent premiumIntent = new Intent(fbFragment.context, (Class<?>) ActivityPremium.class);
                fbFragment.startActivity(premiumIntent);
                freeDownloadDialog.dismiss();
                return;
        }
    }
}
