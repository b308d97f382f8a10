/*
 * Shows the images in the static DpPhotoSelectionActivity.selectedImages list as thumbnails that
 * can be tapped to pick one. Both the item count and row content come from that shared list, so
 * changes to it appear on the next notify. One LayoutInflater and one Glide RequestManager are
 * built from the constructor's context and reused for every row. Taps go to PhotoClickListener,
 * which records the pick in app.deviceImages and triggers the optional callback.
 */
package app.veltania;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.callback.Callback;
import app.model.ImageFile;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpPhotoSelectionActivity;

public final class PhotoAdapter extends RecyclerView.Adapter {
    public final ApplicationDownloader app;
    public Callback<Object> callback;
    public final LayoutInflater inflater;
    public final RequestManager glide;

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows RecyclerView.ViewHolder.itemView and holds the same view.
         */
        public final View itemView;
        public final ImageView image;
        public final TextView countText;
        public final View clickArea;

        public PhotoViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = (ImageView) itemView.findViewById(R.id.img_folders_main);
            countText = (TextView) itemView.findViewById(R.id.folders_txt_main);

            clickArea = itemView.findViewById(R.id.viewclikers);
        }
    }

    public PhotoAdapter(Context context) {
        app = ApplicationDownloader.instance;
        inflater = LayoutInflater.from(context);
        // Created once here and reused by every bind instead of calling Glide.with per row.
        glide = Glide.with(context);
    }

    @Override
    public int getItemCount() {
        return DpPhotoSelectionActivity.selectedImages.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.items_by_folder, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;

        ImageFile item = DpPhotoSelectionActivity.selectedImages.get(position);

        // The count label is hidden, though its text is still kept current below.
        photoHolder.countText.setVisibility(View.GONE);
        photoHolder.countText.setSelected(true);

        // A selectCount of 0 gives empty text, while 2 gives "2".
        photoHolder.countText.setText(item.selectCount != 0 ? String.valueOf(item.selectCount) : "");

        glide.load(item.path).into(photoHolder.image);

        // The holder is passed so the listener can check whether the thumbnail actually loaded.
        photoHolder.clickArea.setOnClickListener(
                new PhotoClickListener(this, photoHolder, item, position));
    }
}
