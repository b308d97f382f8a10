/*
 * Lists the image folders in ApplicationDownloader.instance.imageFolders as rows with a checkbox,
 * the folder's first image as a thumbnail and that image's bucket name as the title. The
 * constructor copies and sorts the folder names once and makes the first one the current bucket;
 * each bind ticks the row whose name equals app.currentBucketId. FolderClickListener changes that
 * id, calls the optional callback and rebinds every row so only one checkbox stays ticked.
 */
package app.veltania;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.callback.Callback;
import app.model.ImageFile;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

public final class FolderAdapter extends RecyclerView.Adapter {
    public final ApplicationDownloader app;
    /**
     * Set from outside after construction and may stay null; the click listener checks for null
     * before calling it.
     */
    public Callback<Object> callback;
    public final Context context;
    public final ArrayList<String> folders;

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final ImageView image;
        public final TextView title;
        public final View clickArea;

        public FolderViewHolder(final View itemView) {
            super(itemView);
            
            checkBox = (CheckBox) itemView.findViewById(R.id.folder_checkbox_select);
            image = (ImageView) itemView.findViewById(R.id.img_folders_main);
            title = (TextView) itemView.findViewById(R.id.folders_txt_main);
            clickArea = itemView.findViewById(R.id.viewclikers);
        }
    }

    public FolderAdapter(Context context) {
        this.context = context;
        app = ApplicationDownloader.instance;
        // A snapshot of the keys, so folders added to imageFolders later do not appear until a new
        // adapter is built.
        folders = new ArrayList<>(app.imageFolders.keySet());

        // Sorting ignores case, so "camera", "Downloads", "Screenshots" keep that order, whereas
        // plain String order would put "Downloads" first.
        Collections.sort(folders, new CaseInsensitiveComparator());

        // the first folder by name is selected by default
        if (folders.size() > 0) {
            // Replaces any earlier selection each time an adapter is constructed.
            app.currentBucketId = folders.get(0);
        }

    }

    @Override
    public int getItemCount() {
        return folders.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.items, parent, false);
        return new FolderViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder folderHolder = (FolderViewHolder) holder;
        String folder = folders.get(position);


        ArrayList<ImageFile> albumImages = app.imageFolders.get(folder);
        if (albumImages == null) {
            albumImages = new ArrayList<>();
        }

        // The first image of the folder supplies both the row title and the thumbnail.
        ImageFile albumLeadImage = albumImages.get(0);

        // A TextView must be selected to run a marquee, if the layout configures one.
        folderHolder.title.setSelected(true);
        folderHolder.title.setText(albumLeadImage.bucketName);

        Glide.with(context).load(albumLeadImage.path).into(folderHolder.image);

        // The checkbox mirrors the shared current bucket rather than its own taps, since taps are
        // handled on clickArea.
        folderHolder.checkBox.setChecked(folder.equals(app.currentBucketId));

        // A new listener on each bind captures this row's folder name.
        folderHolder.clickArea.setOnClickListener(new FolderClickListener(this, folder, albumLeadImage));
    }

    /**
     * Raw Comparator that casts both arguments, so only Strings may be compared with it.
     */
    public static final class CaseInsensitiveComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            return ((String) o1).compareToIgnoreCase((String) o2);
        }
    }
}
