/*
 * Binds a list of DpImage frames into square grid cells sized from the screen width, loading each
 * image with Glide and showing a pro badge where needed. The badge is visible only for pro items
 * whose url is not stored as true in "MyPREFERENCES", the same check DemoMaskAdapter makes.
 * ProgressHideListener hides a cell's spinner once its image arrives, and OpenCreateClickListener
 * opens the editor for a tapped cell, reading this adapter's context and items.
 */
package app.veltania;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import dpmodel.DpImage;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpScrollableActivity;

public final class PixabayGridAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The constructor keeps the caller's list object itself, so changes made to that list show
     * here after a notify.
     */
    public final List<DpImage> items;

    public static final class PixabayViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView thumb;
        public final ProgressBar progress;
        public final View clickArea;

        public final ImageView border;
        public final RelativeLayout gradientLayout;

        public PixabayViewHolder(final View itemView) {
            super(itemView);

            // The view with id img_new serves as the pro badge, while the frame image goes into
            // border.
            thumb = (AppCompatImageView) itemView.findViewById(R.id.img_new);
            progress = (ProgressBar) itemView.findViewById(R.id.progres);
            clickArea = itemView.findViewById(R.id.click);

            gradientLayout = (RelativeLayout) itemView.findViewById(R.id.rel_gradiant);
            border = (ImageView) itemView.findViewById(R.id.imgItemBorder);
        }
    }

    public PixabayGridAdapter(FragmentActivity activity, ArrayList list) {
        items = list;
        context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.items_gridpixabay, parent, false);
        return new PixabayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PixabayViewHolder pixabayHolder = (PixabayViewHolder) holder;

        SharedPreferences preferences = context.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        // A missing key reads as false, so a pro item never marked done shows the badge.
        boolean done = preferences.getBoolean(items.get(position).url, false);

        if (items.get(position).isPro && !done) {
            pixabayHolder.thumb.setVisibility(View.VISIBLE);
        } else {
            pixabayHolder.thumb.setVisibility(View.GONE);
        }

        pixabayHolder.progress.setVisibility(View.VISIBLE);

        RequestManager requestManager = Glide.with(context);
        RequestOptions options = new RequestOptions();
        synchronized (requestManager) {
            requestManager.applyDefaultRequestOptions(options);
        }
        // The frame loads into border; the spinner shown above stays until the listener hides it
        // on success.
        requestManager.load(items.get(position).url)
                .listener(new ProgressHideListener(pixabayHolder)).into(pixabayHolder.border);

        // The listener keeps the position from this bind and reads items when tapped.
        pixabayHolder.clickArea.setOnClickListener(new OpenCreateClickListener(this, position));

        RelativeLayout relativeLayout = pixabayHolder.gradientLayout;
        // The cell side is screenWidth divided by 4.8, truncated: a width of 1080 gives 225, so
        // four cells take 900 of the row.
        int i2 = (int) (DpScrollableActivity.screenWidth / 4.8d);
        relativeLayout.getLayoutParams().height = i2;
        // Width is set to the same value as height, making the cell square.
        pixabayHolder.gradientLayout.getLayoutParams().width = i2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
