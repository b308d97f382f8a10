package app.facebook;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.o_2;

import listeners.ClickActionListener;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

/**
 * Shows one item from the "url" argument; anything whose url does not match ".jpg" gets the play
 * overlay on top.
 */
public final class ImageViewFragment extends o_2 {
    public String url = "";
    public static final int defaultCode = 0;
    public ActivityWPImageViewed activity;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = ActivityWPImageViewed.instance;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        ImageView iv_play = (ImageView) view.findViewById(R.id.iv_play);
        // If there are no arguments or reading them fails, url stays "", so nothing is loaded and
        // the image gets no click listener.
        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            try {
                this.url = baseBundle.getString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!ld.f_2.a(this.url, "")) {
            String str = this.url;
            ld.f_2.c(str);
            // Only non-jpg items get the play overlay
            if (sd.l_2.t(str, ".jpg")) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                iv_play.setVisibility(View.GONE);
            } else {
                iv_play.setVisibility(View.VISIBLE);
            }
            com.bumptech.glide.b_2.f(this).load(this.url).diskCacheStrategy(n3.m_2.c).into(iv_image);
            iv_image.setOnClickListener(new ClickActionListener(3, this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        ld.f_2.f(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_view_image, viewGroup, false);
    }
}
