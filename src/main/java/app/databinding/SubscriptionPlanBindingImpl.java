/*
 * Builds the plan-selection binding from an inflated tree using a 15-slot array: slot 0 for the
 * root and slots 1 to 14 for the ids in VIEW_IDS. The private constructor picks eight of those
 * slots for the parent's fields. The price and description text views and the header image are
 * found but not stored. As nothing is bound, the dirty flag only tracks whether a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import teldeto.statusdownloader.videoimagesaver.R;

public final class SubscriptionPlanBindingImpl extends SubscriptionPlanBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.imgPremium, 1);
    VIEW_IDS.put(R.id.imgPremiumBack, 2);
    VIEW_IDS.put(R.id.rlView, 3);
    VIEW_IDS.put(R.id.llMonthly, 4);
    VIEW_IDS.put(R.id.rbMonth, 5);
    VIEW_IDS.put(R.id.txtMonthPrize, 6);
    VIEW_IDS.put(R.id.llWeekly, 7);
    VIEW_IDS.put(R.id.rbWeek, 8);
    VIEW_IDS.put(R.id.txtWeekPrize, 9);
    VIEW_IDS.put(R.id.btnContinue, 10);
    VIEW_IDS.put(R.id.txtPurchaseCancel, 11);
    VIEW_IDS.put(R.id.txtPurchaseDescOne, 12);
    VIEW_IDS.put(R.id.txtPurchaseDescTwo, 13);
    VIEW_IDS.put(R.id.txtPrivacy, 14);
  }

  public long mDirtyFlags = -1L;

  public SubscriptionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
  }

  private SubscriptionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent constructor, not slot order. Slot 10 (btnContinue) comes first,
    // then slot 2 (imgPremiumBack), 4 and 7 for the rows, 5 and 8 for the radios, and 14 and 11
    // for the texts.
    super(bindingComponent, root, (AppCompatButton) bindings[10], (AppCompatImageView) bindings[2],
        (LinearLayout) bindings[4], (LinearLayout) bindings[7], (AppCompatRadioButton) bindings[5],
        (AppCompatRadioButton) bindings[8], (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[11]);
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    // The first rebind request is made during construction, so the binding starts out with pending
    // work.
    invalidateAll();

  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
