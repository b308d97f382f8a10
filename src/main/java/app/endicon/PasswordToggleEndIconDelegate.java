package app.endicon;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.a_2;

import teldeto.statusdownloader.videoimagesaver.R;

/**
 * Icon is "checked" while the password text is visible.
 */
public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
  @DrawableRes
  public int passwordIconRes = R.drawable.design_password_eye;
  /**
   * Kind 0 routes clicks to the toggle branch of CardClickListener.
   */
  public final CardClickListener clickListener = new CardClickListener(0, this);
  @Nullable
  public EditText editText;

  public PasswordToggleEndIconDelegate(
      @NonNull a_2 textInputLayout, @DrawableRes int passwordIconRes) {
    super(textInputLayout);
    // A resource id of 0 means no custom icon was given, so the default eye stays in place.
    if (passwordIconRes != 0) {
      this.passwordIconRes = passwordIconRes;
    }
  }

  @Override
  public final void initialize() {
    refreshIconState();
  }

  @Override
  public final void setEditText(@Nullable EditText editText) {
    this.editText = editText;
    // The icon state depends on the field's transformation, so it is refreshed whenever the field
    // changes.
    refreshIconState();
  }

  @Override
  public final boolean isIconCheckable() {
    return true;
  }

  @Override
  public final boolean isIconChecked() {
    // With no edit text attached, this reports checked (visible).
    return !(editText != null
        && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
  }

  /**
   * @string password_toggle_content_description
   */
  @Override  @StringRes
  public final int getIconContentDescriptionRes() {
    return R.string.password_toggle_content_description;
  }

  /**
   * Returns the icon passed to the constructor, or the default eye icon if none was given.
   */
  @Override  @DrawableRes
  public final int getIconRes() {
    return passwordIconRes;
  }

  @Override  @NonNull
  public final View.OnClickListener getOnIconClickListener() {
    return clickListener;
  }

  @Override
  public final void hidePassword() {
    if (editText != null) {
      editText.setTransformationMethod(
          PasswordTransformationMethod.getInstance());
    }
  }

  @Override
  public final void hidePasswordIfNeeded() {
    // Set default transformation method if needed
    boolean isPasswordInput =
        editText != null
            && (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            || editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
    // Only input types exactly equal to one of these variation constants are masked again.
    if (isPasswordInput) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }
}
