/*
 * Holds direct references to the views of the home screen layout so callers can reach them without
 * view lookups. A concrete subclass finds the views in the inflated tree and passes them to the
 * constructor, which stores each one in a final field. Nothing here reads or changes the views
 * afterwards. The hashtag text view is stored twice, under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HomeContentBinding extends ViewDataBinding {
  public final EditText dpEditText;

  public final FrameLayout nativeAdContainer;

  public final FrameLayout frameContainer;

  public final AppCompatImageView pasteImage;

  public final AppCompatImageView searchImage;

  public final AppCompatImageView facebookImage;

  public final AppCompatImageView instaImage;

  public final AppCompatImageView settingsImage;

  public final AppCompatImageView twitterImage;

  public final AppCompatImageView whatsappImage;

  public final LottieAnimationView premiumLottie;

  public final AppCompatTextView dpCreatorText;

  public final AppCompatTextView hashtagText;

  /** The hashtag entry (txtHashtag) under the name ActivityMain wires. */
  public final AppCompatTextView tagHomeImage;

  public final AppCompatTextView instaStoryText;

  public final AppCompatTextView myCreationText;

  public final AppCompatTextView shareAppText;

  public final View firstDivider;

  public final View secondDivider;

  /**
   * Views arrive by position, so reordering these parameters without changing the subclass call
   * would put views into the wrong fields. Passing a view of another type would fail at the
   * subclass cast.
   */
  public HomeContentBinding(Object _bindingComponent, View _root, EditText dpEditText,
      FrameLayout nativeAdContainer, FrameLayout frameContainer, AppCompatImageView pasteImage,
      AppCompatImageView searchImage, AppCompatImageView facebookImage,
      AppCompatImageView instaImage, AppCompatImageView settingsImage,
      AppCompatImageView twitterImage, AppCompatImageView whatsappImage,
      LottieAnimationView premiumLottie, AppCompatTextView dpCreatorText,
      AppCompatTextView hashtagText, AppCompatTextView instaStoryText,
      AppCompatTextView myCreationText, AppCompatTextView shareAppText, View firstDivider,
      View secondDivider) {
    super(0, _root, _bindingComponent);
    this.dpEditText = dpEditText;
    this.nativeAdContainer = nativeAdContainer;
    this.frameContainer = frameContainer;
    this.pasteImage = pasteImage;
    this.searchImage = searchImage;
    this.facebookImage = facebookImage;
    this.instaImage = instaImage;
    this.settingsImage = settingsImage;
    this.twitterImage = twitterImage;
    this.whatsappImage = whatsappImage;
    this.premiumLottie = premiumLottie;
    this.dpCreatorText = dpCreatorText;
    this.hashtagText = hashtagText;
    // Same object as hashtagText, so changes through either name affect one view. A null
    // hashtagText leaves both fields null.
    this.tagHomeImage = hashtagText;
    this.instaStoryText = instaStoryText;
    this.myCreationText = myCreationText;
    this.shareAppText = shareAppText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

}
