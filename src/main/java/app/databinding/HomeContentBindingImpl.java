/*
 * Builds the home-screen binding from an inflated view tree. The static table maps each view id to
 * a slot, and the public constructor asks the base class to collect the views into a 26-slot
 * array. The private constructor then casts chosen slots into the parent's fields. Construction
 * tags the root with this binding and marks it dirty. No variables or expressions are bound, so
 * the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import teldeto.statusdownloader.videoimagesaver.R;

public final class HomeContentBindingImpl extends HomeContentBinding {

  /**
   * Slot numbers run from 1 to 25 and slot 0 is the root, which gives an array size of 26. Several
   * ids, such as the toolbar, title and scroll views, get slots that no field reads.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.conMainTool, 1);
    VIEW_IDS.put(R.id.imgSettings, 2);
    VIEW_IDS.put(R.id.txtTitle, 3);
    VIEW_IDS.put(R.id.lottiePremium, 4);
    VIEW_IDS.put(R.id.scroll, 5);
    VIEW_IDS.put(R.id.imgInsta, 6);
    VIEW_IDS.put(R.id.imgFacebook, 7);
    VIEW_IDS.put(R.id.imgWhatsapp, 8);
    VIEW_IDS.put(R.id.imgTwitter, 9);
    VIEW_IDS.put(R.id.viewOne, 10);
    VIEW_IDS.put(R.id.txtMoreTool, 11);
    VIEW_IDS.put(R.id.hsvMore, 12);
    VIEW_IDS.put(R.id.txtDpCreater, 13);
    VIEW_IDS.put(R.id.txtHashtag, 14);
    VIEW_IDS.put(R.id.txtInstaStory, 15);
    VIEW_IDS.put(R.id.txtMyCreation, 16);
    VIEW_IDS.put(R.id.txtShareApp, 17);
    VIEW_IDS.put(R.id.viewTwo, 18);
    VIEW_IDS.put(R.id.flNative, 19);
    VIEW_IDS.put(R.id.txtDP, 20);
    VIEW_IDS.put(R.id.conDp, 21);
    VIEW_IDS.put(R.id.dpEdittext, 22);
    VIEW_IDS.put(R.id.imgDpSearch, 23);
    VIEW_IDS.put(R.id.imgDpPaste, 24);
    VIEW_IDS.put(R.id.frameLayout, 25);
  }

  public long mDirtyFlags = -1L;

  public HomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
  }

  private HomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match VIEW_IDS. For example, slot 22 is dpEdittext and becomes dpEditText. A
    // layout view of another type throws ClassCastException here.
    super(bindingComponent, root, (EditText) bindings[22], (FrameLayout) bindings[19],
        (FrameLayout) bindings[25], (AppCompatImageView) bindings[24],
        (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8],
        (LottieAnimationView) bindings[4], (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17],
        (View) bindings[10], (View) bindings[18]);
    ((RelativeLayout) bindings[0]).setTag(null);

    // Registers the binding on the root so the library can later return it for that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();

  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // hasPendingBindings treats any nonzero value as pending; 1 is the only bit set.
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
      // With nothing bound, clearing the flags is the whole rebind. hasPendingBindings then
      // returns false until the next invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
