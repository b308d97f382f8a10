/*
 * Holds the preview screen's six bound views as final fields set once from the constructor's
 * arguments: a progress bar, three images and two containers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ProgressBar downloadProgress;

    public final AppCompatImageView imgBackImagePreview;

    public final AppCompatImageView imgDownloadPreview;

    public final AppCompatImageView imgPreview;

    public final LinearLayout llRepostPreview;

    public final LinearLayout llShareImagePreview;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public PreviewBindingBase(Object _bindingComponent, View _root
            , ProgressBar downloadProgress, AppCompatImageView imgBackImagePreview, AppCompatImageView imgDownloadPreview, AppCompatImageView imgPreview, LinearLayout llRepostPreview, LinearLayout llShareImagePreview) {
        // Passes 0, the same value as LOCAL_FIELD_COUNT, to ViewDataBinding.
        super(0, _root, _bindingComponent);
        this.downloadProgress = downloadProgress;
        this.imgBackImagePreview = imgBackImagePreview;
        this.imgDownloadPreview = imgDownloadPreview;
        this.imgPreview = imgPreview;
        // llRepostPreview and llShareImagePreview are both LinearLayouts, so swapping their
        // arguments would still compile.
        this.llRepostPreview = llRepostPreview;
        this.llShareImagePreview = llShareImagePreview;
    }
}
