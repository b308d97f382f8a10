/*
 * Binds the list of live WhatsApp statuses to rows. Each row loads its thumbnail with Glide from
 * the status path and shows a play icon when the path's MIME type is a video type. Each row also
 * gets click listeners for viewing and sharing. The list lives in a static field, so every holder
 * and listener reads the list of the most recently built adapter, including those of an older
 * adapter.
 */
package app.download.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.StatusModel;

/**
 * Adapter for the live WhatsApp statuses: tapping a row opens the viewer, its share button shares
 * the status.
 */
public final class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.ListViewHolder> {

    /**
     * The list most recently given to a constructor; the viewer and the listeners read it by index.
     */
    public static ArrayList<StatusModel> statusModels = new ArrayList<>();

    public final Context context;

    public StatusListAdapter(Context context, ArrayList<StatusModel> statusList) {
        this.context = context;
        // Replaces the shared static list rather than keeping a copy per instance. An earlier
        // adapter's getItemCount then reports the new list's size.
        statusModels = statusList;
    }

    @Override
    public int getItemCount() {
        return statusModels.size();
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_whatsapp_status, parent, false));
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        String path = statusModels.get(position).getFull_path();
        Glide.with(context).load(path).into(holder.thumbnail);
        // A null MIME type hides the play icon, as does any type without "video" in it. For
        // example, "video/mp4" shows the icon.
        String mimeType = StatusAdapter.MimeHelper.getMimeType(path);
        holder.playIcon.setVisibility(mimeType != null && mimeType.contains("video") ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind and carries that bind's position.
        holder.itemView.setOnClickListener(new ViewImageClickListener(position, this));
    }

    public final class ListViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final ImageView thumbnail;
        public final ImageView playIcon;

        public ListViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.imageView);
            playIcon = view.findViewById(R.id.iv_play);
            // The share listener is attached once, when the holder is created, so it gets the
            // holder (kind 1) rather than a fixed position.
            view.findViewById(R.id.img_btn_share).setOnClickListener(new ActionClickListener(this, 1, StatusListAdapter.this));
        }
    }
}
