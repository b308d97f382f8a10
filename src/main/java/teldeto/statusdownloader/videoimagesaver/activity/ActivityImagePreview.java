/*
 * Shows a single image whose path arrives in the "path" intent extra, loading it with Glide into
 * the preview view. The path and the "check" extra decide which actions appear: a path containing
 * "All Video Downloader" hides the download button, and a check value of "insta" hides share and
 * repost. The back, share, repost and download views then get click listeners that receive this
 * activity.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestBuilder;

import mycreation.MyCreationBackListener;
import creation.ShareImageClickListener;

import app.databinding.PreviewBindingBase;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.MediaClickListener;
import app.listeners.NavClickListener;

import kotlin.text.StringsKt;

import teldeto.statusdownloader.videoimagesaver.R;
import com.bumptech.glide.Glide;

public final class ActivityImagePreview extends AppCompatActivity {
    public static final int REQUEST_CODE = 0, defaultFlag = 0;

    public PreviewBindingBase binding;
    /**
     * onCreate replaces this with the "path" extra, and the checkNotNull there throws when the
     * extra is missing, so callers must supply it.
     */
    public String strImagePath = "";
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        this.binding = (PreviewBindingBase) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_image_preview);
        setContentView(this.binding != null ? this.binding.mRoot : null);

        this.strImagePath = getIntent().getStringExtra("path");
        Intrinsics.checkNotNull(this.strImagePath);
        // Whether the download button is visible depends on the StringsKt.contains check of the path against
        // "All Video Downloader".
        if (StringsKt.contains(this.strImagePath, "All Video Downloader", false)) {
            // The match is case-sensitive because ignoreCase is false. For example, "/storage/All
            // Video Downloader/a.jpg" hides the button, while "/storage/Status/a.jpg" shows it.
            PreviewBindingBase previewBase = this.binding;
            View imgDownloadPreview;
            if (!(previewBase == null || (imgDownloadPreview = previewBase.imgDownloadPreview) == null)) {
                imgDownloadPreview.setVisibility(View.GONE);
            }
        } else {
            PreviewBindingBase previewBase2 = this.binding;
            View imgDownloadPreview2;
            if (!(previewBase2 == null || (imgDownloadPreview2 = previewBase2.imgDownloadPreview) == null)) {
                imgDownloadPreview2.setVisibility(View.VISIBLE);
            }
        }
        try {
            // areEqual accepts a missing "check" extra: a null value falls to the else branch,
            // which shows both share and repost.
            if (Intrinsics.areEqual(getIntent().getStringExtra("check"), "insta")) {
                PreviewBindingBase previewBase3 = this.binding;
                View llRepostPreview;
                if (!(previewBase3 == null || (llRepostPreview = previewBase3.llRepostPreview) == null)) {
                    llRepostPreview.setVisibility(View.GONE);
                }
                PreviewBindingBase previewBase4 = this.binding;
                View ll_share_ImagePreview;
                if (!(previewBase4 == null || (ll_share_ImagePreview = previewBase4.llShareImagePreview) == null)) {
                    ll_share_ImagePreview.setVisibility(View.GONE);
                }
            } else {
                PreviewBindingBase previewBase5 = this.binding;
                View llShareImagePreview2;
                if (!(previewBase5 == null || (llShareImagePreview2 = previewBase5.llShareImagePreview) == null)) {
                    llShareImagePreview2.setVisibility(View.VISIBLE);
                }
                PreviewBindingBase previewBase6 = this.binding;
                View llRepostPreview2;
                if (!(previewBase6 == null || (llRepostPreview2 = previewBase6.llRepostPreview) == null)) {
                    llRepostPreview2.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Glide loads the stored path in a request tied to this activity's lifecycle; the
        // checkNotNull below throws if the binding or its imgPreview is null.
        RequestBuilder<Drawable> request = Glide.get(this).getRequestManagerRetriever().get(this).load(this.strImagePath);
        PreviewBindingBase previewBase7 = this.binding;
        AppCompatImageView imgPreview = previewBase7 != null ? previewBase7.imgPreview : null;
        Intrinsics.checkNotNull(imgPreview);
        request.into(imgPreview);

        PreviewBindingBase previewBase8 = this.binding;
        View imgBackImagePreview;
        if (!(previewBase8 == null || (imgBackImagePreview = previewBase8.imgBackImagePreview) == null)) {
            imgBackImagePreview.setOnClickListener(new MediaClickListener(0, this));
        }

        // Listeners are attached whether or not a view was hidden above; a hidden view simply
        // cannot be tapped.
        PreviewBindingBase previewBase9 = this.binding;
        View ll_share_ImagePreview2;
        if (!(previewBase9 == null || (ll_share_ImagePreview2 = previewBase9.llShareImagePreview) == null)) {
            ll_share_ImagePreview2.setOnClickListener(new ShareImageClickListener(1, this));
        }

        PreviewBindingBase previewBase10 = this.binding;
        View llRepostPreview3;
        if (!(previewBase10 == null || (llRepostPreview3 = previewBase10.llRepostPreview) == null)) {
            llRepostPreview3.setOnClickListener(new NavClickListener(1, this));
        }

        PreviewBindingBase previewBase11 = this.binding;
        View imgDownloadPreview4;
        if (!(previewBase11 == null || (imgDownloadPreview4 = previewBase11.imgDownloadPreview) == null)) {
            imgDownloadPreview4.setOnClickListener(new MyCreationBackListener(2, this));
        }

    }
}
