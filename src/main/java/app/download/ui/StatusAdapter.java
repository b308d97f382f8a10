/*
 * RecyclerView adapter that shows saved statuses from a static StatusModel list as thumbnails.
 * Each view holder sets up three listeners, for share, delete and open, and all of them read that
 * same static list by adapter position. Delete goes back through showDeleteDialog into
 * FileDeleteListener, which removes entries from the list and notifies this adapter. Binding loads
 * the thumbnail with Glide and decides whether to show the play icon from the file's MIME type, or
 * from its extension when no MIME type is known.
 */
package app.download.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.StatusModel;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;

/**
 * Adapter for saved WhatsApp statuses.
 */

public final class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so every instance shares it and each constructor call replaces it; the listener
     * classes read it directly instead of through an adapter instance.
     */
    public static ArrayList<StatusModel> statusModels = new ArrayList<>();

    /**
     * Holds the last MIME type computed by binding or by the share and open listeners; each call
     * overwrites it, so it only reflects the most recent item.
     */
    public String mimeType;
    public final Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        Object obj = statusModels.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "statusModels[position]");
        StatusModel itemView = (StatusModel) obj;
        // The tags record the bound position on the buttons and the row; the listeners shown use
        // getAdapterPosition instead of these tags.
        holder.downloadButton.setTag(Integer.valueOf(position));
        holder.shareButton.setTag(Integer.valueOf(position));
        holder.itemView.setTag(Integer.valueOf(position));
        Glide.with(context).load(itemView.getFull_path()).centerCrop().into(holder.thumbnail);
        // Play icon rule: a known type containing video shows it and any other known type hides
        // it; with no type, a path not ending in .jpg or .png shows it. For example, a.mp4 gives
        // video/mp4 and shows the icon, while a.gif gives image/gif and hides it.
        mimeType = MimeHelper.getMimeType(itemView.getFull_path());
        if (!TextUtils.isEmpty(mimeType)) {
            Intrinsics.checkNotNull(mimeType);
            if (StringsKt.contains(mimeType, "video", false)) {
                holder.playIcon.setVisibility(View.VISIBLE);
                // Returns early so that the GONE below is skipped once the icon is shown.
                return;
            }
        } else {
            String full_path = itemView.getFull_path();
            Intrinsics.checkNotNullExpressionValue(full_path, "current.full_path");
            boolean m = StringsKt.endsWith(full_path, ".jpg", false);
            String full_path2 = itemView.getFull_path();
            Intrinsics.checkNotNullExpressionValue(full_path2, "current.full_path");
            if (!m && !StringsKt.endsWith(full_path2, ".png", false)) {
                holder.playIcon.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached for a known non-video type, or for an untyped path ending in .jpg or .png.
        holder.playIcon.setVisibility(View.GONE);
    }

    /**
     * The passed list itself becomes the static statusModels, with no copy made, so later changes
     * to it appear in every adapter and listener.
     */
    public StatusAdapter(androidx.fragment.app.FragmentActivity context, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.context = context;
        new ArrayList();
        statusModels = arrayList;
    }

    @Override
    public final int getItemCount() {
        return statusModels.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflates without attaching to the parent, as RecyclerView expects; the holder
        // constructor then sets up all the click listeners.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_whatsapp_saved_pictures, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(view, "v");
        return new StatusViewHolder(view);
    }

    /**
     * The position and path are fixed here and used later when Yes is pressed.
     */
    public final void showDeleteDialog(int pos, String fullPath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure want to delete ?");
        // Set up the buttons
        builder.setPositiveButton("Yes", new FileDeleteListener(fullPath, this, pos));
        builder.setNegativeButton("No", new DismissClickListener(0));
        builder.setCancelable(false);
        builder.show();
    }

    public static final class MimeHelper {
        /**
         * For example, /x/a.mp4 gives the extension mp4 and the type video/mp4; an extension with
         * no known mapping gives null.
         */
        public static String getMimeType(String url) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            return extension != null
                    ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    : null;
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter, which the listeners receive
     * as StatusAdapter.this.
     */
    public final class StatusViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView playIcon;
        public final ImageView shareButton;
        public final ImageView downloadButton;

        public StatusViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.imageView)");
            thumbnail = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.iv_play);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.iv_play)");
            playIcon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.img_btn_share);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.img_btn_share)");
            shareButton = (ImageView) findViewById3;
            shareButton.setOnClickListener(new ShareClickListener(this, StatusAdapter.this));
            View findViewById4 = view.findViewById(R.id.img_btn_download);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.img_btn_download)");
            downloadButton = (ImageView) findViewById4;
            // The button stored as downloadButton is wired to the delete flow.
            downloadButton.setOnClickListener(new DeleteButtonListener(this, StatusAdapter.this));
            // Tapping anywhere else on the row opens the viewer, while the two buttons keep their
            // own listeners.
            view.setOnClickListener(new OpenItemListener(this, StatusAdapter.this));
        }
    }
}
