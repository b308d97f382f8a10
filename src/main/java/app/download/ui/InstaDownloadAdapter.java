/*
 * Shows downloaded files, given as path strings, as thumbnail rows with share and delete buttons.
 * A substring of the path decides how the row looks: ".mp3" gets a headphone icon instead of a
 * thumbnail, and ".mp4" shows a play icon over the Glide-loaded image. Each bind wires three click
 * handlers with the current position. The public items list and context fields are shared state:
 * PostActionClickListener and DeleteMediaClickListener read them and change the list.
 */
package app.download.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.callbacks.ItemClickInterface;
import app.listeners.CollageClickListener;
import teldeto.statusdownloader.videoimagesaver.R;
import kotlin.text.StringsKt;

public final class InstaDownloadAdapter extends RecyclerView.Adapter<InstaDownloadAdapter.InstaViewHolder> {
    public final ItemClickInterface clickInterface;
    public final Context context;
    /**
     * These are absolute file paths. The list passed in is kept as the same object, so changes
     * made by the caller or by the click listeners show after a notify.
     */
    public final ArrayList<String> items;

    public InstaDownloadAdapter(FragmentActivity mContext, ArrayList<String> stringArrayList, ItemClickInterface clickInterface) {
        super();
        this.context = mContext;
        this.items = stringArrayList;
        this.clickInterface = clickInterface;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public InstaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_instagram_download, parent, false);
        return new InstaViewHolder(view);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(InstaViewHolder holder, int position) {
        RequestBuilder<Drawable> requestBuilder;
        BaseRequestOptions<RequestOptions> options;
        String path = this.items.get(position);
        // This is a case-sensitive substring test, so ".mp3" anywhere in the path, not only as its
        // extension, selects the icon.
        if (StringsKt.contains(path, ".mp3", false)) {
            // Audio files get a placeholder icon instead of a thumbnail
            RequestManager manager = Glide.with(this.context);
            Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.headphone);
            // The icon request caches all variants on disk; the second options object only adds
            // center crop below.
            requestBuilder = manager.load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            options = new RequestOptions();
        } else {
            requestBuilder = Glide.with(this.context).load(this.items.get(position));
            options = new RequestOptions();
        }
        // Both branches end here, so every thumbnail is center-cropped into the same view.
        requestBuilder.apply(options.centerCrop()).into(holder.thumbnail);

        String itemPath = this.items.get(position);
        // Both visibilities are set because recycled holders keep the previous row's state;
        // without the GONE branch, a photo row could show a stale play icon.
        if (StringsKt.contains(itemPath, ".mp4", false)) {
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.playIcon.setVisibility(View.GONE);
        }


        // Each listener captures the position at bind time, so a full rebind after a removal, as
        // DeleteMediaClickListener does, keeps later rows' positions right.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));

        // Kind 0 selects the share branch of PostActionClickListener; the argument order is
        // position, kind, adapter.
        holder.shareButton.setOnClickListener(new PostActionClickListener(position, 0, this));
        holder.deleteButton.setOnClickListener(new CollageClickListener(position, 1, this));


    }

    public static final class InstaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deleteButton;
        public final ImageView playIcon;
        public final ImageView shareButton;
        public final ImageView thumbnail;

        public InstaViewHolder(View itemView) {
            super(itemView);
            View thumbnailView = itemView.findViewById(R.id.imginsta);
            this.thumbnail = (ImageView) thumbnailView;
            // Renders the card view in a software layer instead of through hardware acceleration.
            itemView.findViewById(R.id.cv_insta).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            View deleteView = itemView.findViewById(R.id.delete);
            this.deleteButton = (ImageView) deleteView;
            View shareView = itemView.findViewById(R.id.share);
            this.shareButton = (ImageView) shareView;
            View playView = itemView.findViewById(R.id.play);
            this.playIcon = (ImageView) playView;
        }
    }
}
