/*
 * Holds the views of a plan-selection screen: two plan rows, each with a radio button, plus a
 * continue button, a back image and two text views. The constructor stores each view once under a
 * layout-based name and again under a second name, so eight views fill sixteen fields. Both names
 * of a pair always hold the same reference.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionPlanBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatButton continueButton;

  public final AppCompatImageView premiumBackImage;

  public final LinearLayout monthlyLayout;

  public final LinearLayout weeklyLayout;

  public final AppCompatRadioButton monthRadio;

  public final AppCompatRadioButton weekRadio;

  public final AppCompatTextView privacyText;

  public final AppCompatTextView purchaseCancelText;

  // The same views under the names ActivityPremium uses.
  public final AppCompatRadioButton monthlyRadio;
  public final AppCompatRadioButton otherPlanRadio;
  public final LinearLayout monthlyPlanLayout;
  public final LinearLayout otherPlanLayout;
  public final AppCompatButton primaryButton;
  public final AppCompatImageView secondaryButton;
  public final AppCompatTextView termsText;
  public final AppCompatTextView cancelAnytimeText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Callers pass views in this fixed order. Swapping two arguments of the same type, such as the
   * radios, would quietly swap both of their field pairs.
   */
  public SubscriptionPlanBinding(Object _bindingComponent, View _root,
      AppCompatButton continueButton, AppCompatImageView premiumBackImage,
      LinearLayout monthlyLayout, LinearLayout weeklyLayout, AppCompatRadioButton monthRadio,
      AppCompatRadioButton weekRadio, AppCompatTextView privacyText,
      AppCompatTextView purchaseCancelText) {
    super(0, _root, _bindingComponent);
    this.continueButton = continueButton;
    this.premiumBackImage = premiumBackImage;
    this.monthlyLayout = monthlyLayout;
    this.weeklyLayout = weeklyLayout;
    this.monthRadio = monthRadio;
    this.weekRadio = weekRadio;
    this.privacyText = privacyText;
    this.purchaseCancelText = purchaseCancelText;
    // The pairs are monthRadio/monthlyRadio, weekRadio/otherPlanRadio,
    // monthlyLayout/monthlyPlanLayout and weeklyLayout/otherPlanLayout. Reading either field of a
    // pair gives the same view.
    this.monthlyRadio = monthRadio;
    this.otherPlanRadio = weekRadio;
    this.monthlyPlanLayout = monthlyLayout;
    this.otherPlanLayout = weeklyLayout;
    this.primaryButton = continueButton;
    // secondaryButton holds the back image, an AppCompatImageView, not a button type.
    this.secondaryButton = premiumBackImage;
    this.termsText = privacyText;
    this.cancelAnytimeText = purchaseCancelText;
  }

}
