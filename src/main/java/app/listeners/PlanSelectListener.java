/*
 * Marks the monthly plan as chosen on ActivityPremium: it records "vid_monthly" in selectedPlan,
 * checks the month radio, unchecks the week radio, and swaps the two plan backgrounds. Each step
 * re-reads the binding field, and a null binding at any point throws.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.view.View;

import app.databinding.SubscriptionPlanBinding;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;
import androidx.core.content.ContextCompat;

public final class PlanSelectListener implements View.OnClickListener {
    public final ActivityPremium activity;
    /**
     * Tint applied to the month radio on selection; the week radio's tint is not changed here.
     */
    public final ColorStateList colorStateList;

    public PlanSelectListener(final ActivityPremium activity, final ColorStateList colorStateList) {
        this.activity = activity;
        this.colorStateList = colorStateList;
    }

    @Override
    public final void onClick(final View view) {
        final ActivityPremium activityPremium = this.activity;
        final ColorStateList colorStateList = this.colorStateList;
        Intrinsics.checkNotNullParameter(activityPremium, "this$0");
        Intrinsics.checkNotNullParameter(colorStateList, "$colorStateList");
        // Written before binding is checked, so the choice is recorded even when the UI update
        // below throws.
        activityPremium.selectedPlan = "vid_monthly";
        SubscriptionPlanBinding binding = activityPremium.binding;
        String s = "binding";
        // Any null read of binding jumps to the throw at the bottom with the name binding; a
        // binding that is set passes all five checks.
        if (binding != null) {
            binding.monthRadio.setChecked(true);
            SubscriptionPlanBinding binding2 = activityPremium.binding;
            if (binding2 != null) {
                binding2.weekRadio.setChecked(false);
                SubscriptionPlanBinding binding3 = activityPremium.binding;
                if (binding3 != null) {
                    binding3.monthRadio.setButtonTintList(colorStateList);
                    SubscriptionPlanBinding binding4 = activityPremium.binding;
                    if (binding4 != null) {
                        // The active shape goes to the monthly layout and the inactive one to the
                        // weekly layout, so only one plan is drawn as selected.
                        binding4.monthlyLayout.setBackground(ContextCompat.getDrawable(activityPremium, R.drawable.shape_premium_active));
                        SubscriptionPlanBinding binding5 = activityPremium.binding;
                        if (binding5 != null) {
                            binding5.weeklyLayout.setBackground(ContextCompat.getDrawable(activityPremium, R.drawable.shape_premium_inactive));
                            return;
                        }
                    }
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException(s);
        throw null;
    }
}
