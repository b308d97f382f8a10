/*
 * Holds one image view taken from an inflated layout; a subclass supplies the view and the root,
 * and DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final AppCompatImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageViewBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
  }

}
