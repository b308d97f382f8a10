/*
 * Binds DpTemplate entries from the public items list into R.layout.item_demo rows, each showing
 * the template image under a circular mask, the currently selected user image and a pro badge.
 * onCreateViewHolder stores the parent's context in the static AlvoTorActivity.appContext, and
 * onBindViewHolder then uses that field for Glide and SharedPreferences, so binding relies on a
 * row having been created first, which RecyclerView does. ProgressHider hides each row's spinner
 * once its template image arrives, and a tap on the image is handed to ActionClickListener2.
 */
package app.veltania;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import app.listeners.ActionClickListener2;
import app.template.DpTemplate;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.AlvoTorActivity;
import teldeto.statusdownloader.videoimagesaver.alvoTor.view.MaskableFrameLayout;

public final class DemoMaskAdapter extends RecyclerView.Adapter {
    /**
     * Filled from outside; nothing here calls a notify method, so whoever changes the list must
     * notify the adapter.
     */
    public final ArrayList<DpTemplate> items = new ArrayList<>();

    public static final class DemoMaskViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultType;

        static {
            defaultType = 0;
        }

        public DemoMaskViewHolder(final View itemView) {
            super(itemView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwrites the shared static context on every row creation, so the context of the last
        // parent used is the one kept.
        AlvoTorActivity.appContext = parent.getContext();

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_demo, parent, false);
        return new DemoMaskViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DemoMaskViewHolder maskHolder = (DemoMaskViewHolder) holder;

        // Renders the row container in a software layer rather than with hardware acceleration.
        maskHolder.itemView.findViewById(R.id.rel).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        MaskableFrameLayout mask_main = (MaskableFrameLayout) maskHolder.itemView.findViewById(R.id.mask_main);
        ImageView img_mask = (ImageView) maskHolder.itemView.findViewById(R.id.mask_img_1);
        AppCompatImageView img = (AppCompatImageView) maskHolder.itemView.findViewById(R.id.img);
        ProgressBar progres = (ProgressBar) maskHolder.itemView.findViewById(R.id.progres);
        AppCompatImageView img_new = (AppCompatImageView) maskHolder.itemView.findViewById(R.id.img_new);

        DpTemplate template = items.get(position);

        // Clearing first makes a recycled row apply the circle mask again instead of keeping its
        // earlier mask state.
        mask_main.setMask(null);
        mask_main.setMask(R.drawable.mask_circle);

        // With no selected image, a recycled row's mask image keeps whatever it last showed.
        if (ApplicationDownloader.selectedImageUrl != null) {
            Glide.with(AlvoTorActivity.appContext)
                    .load(ApplicationDownloader.selectedImageUrl)
                    .into(img_mask);
        }

        RequestOptions options = new RequestOptions();
        progres.setVisibility(View.VISIBLE);
        RequestManager requestManager = Glide.with(AlvoTorActivity.appContext);
        // An empty RequestOptions adds nothing to the manager's defaults, so the load below uses
        // Glide's own defaults.
        synchronized (requestManager) {
            requestManager.applyDefaultRequestOptions(options);
        }
        // The spinner made visible above stays up until ProgressHider hides it on a successful
        // load.
        requestManager.load(template.url)
                .listener(new ProgressHider(progres)).into(img);

        SharedPreferences preferences = AlvoTorActivity.appContext.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        // A template url stored as true under "MyPREFERENCES" marks it done; a missing key reads
        // as false.
        boolean done = preferences.getBoolean(template.url, false);
        // The badge shows only for pro templates not yet done: isPro true and done false gives
        // VISIBLE, while a free template or a done one gives GONE.
        if (!template.isPro || done) {
            img_new.setVisibility(View.GONE);
        } else {
            img_new.setVisibility(View.VISIBLE);
        }

        img.setOnClickListener(new ActionClickListener2(4, template));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
