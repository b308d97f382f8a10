/*
 * Shows one status image from the URL passed in the "url" argument. Glide loads the image, and a
 * play icon is overlaid unless the URL contains ".jpg". A tap on the image goes to
 * StatusPageClickListener with action 3 and this fragment. The activity field is taken from
 * ActivityWPImageViewed.instance when the view is created.
 */
package app.facebook;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import listeners.StatusPageClickListener;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public final class ImageViewFragment extends Fragment {
    /**
     * When there are no arguments the URL stays "", so no image is loaded and no click listener is
     * set.
     */
    public String url = "";
    public static final int defaultCode = 0;
    public ActivityWPImageViewed activity;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = ActivityWPImageViewed.instance;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        ImageView iv_play = (ImageView) view.findViewById(R.id.iv_play);
        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            try {
                this.url = baseBundle.getString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!Intrinsics.areEqual(this.url, "")) {
            String str = this.url;
            Intrinsics.checkNotNull(str);
            // Only non-jpg items get the play overlay
            if (StringsKt.contains(str, ".jpg", false)) {
                iv_play.setVisibility(View.GONE);
            } else {
                iv_play.setVisibility(View.VISIBLE);
            }
            // RESOURCE keeps only the decoded, transformed image in Glide's disk cache, not the
            // original data.
            Glide.with(this).load(this.url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv_image);
            iv_image.setOnClickListener(new StatusPageClickListener(3, this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_view_image, viewGroup, false);
    }
}
