package app.endicon;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.a_2;

/**
 * End icon delegate that adds no behaviour of its own beyond the base class.
 */
public final class NoneEndIconDelegate extends EndIconDelegate {

  public NoneEndIconDelegate(@NonNull a_2 textInputLayout) {
    super(textInputLayout);
  }
}
