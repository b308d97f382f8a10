/*
 * Lists TrayModel entries as rows that show the user's full name and a round profile picture
 * loaded by Glide. A tap on a row's story layout goes to MediaItemClickListener kind 1 with the
 * row position and this adapter. The tray list is held by reference, so callers change it directly
 * and then notify the adapter.
 */
package app.download.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.callbacks.TrayClickListener;
import app.listeners.MediaItemClickListener;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.TrayModel;

public final class TrayAdapter extends RecyclerView.Adapter<TrayAdapter.TrayViewHolder> {
    public final TrayClickListener clickListener;
    public final Context context;
    public final ArrayList<TrayModel> trays;

    public TrayAdapter(Context mContext, ArrayList<TrayModel> trays, TrayClickListener clickListener) {
        super();
        this.context = mContext;
        this.trays = trays;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        ArrayList<TrayModel> arrayList = this.trays;
        // A null list counts as empty, so the adapter shows no rows instead of throwing.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TrayViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_user_instagram_list, viewGroup, false);
        return new TrayViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TrayViewHolder trayViewHolder, int position) {
        trayViewHolder.realName.setText(trays.get(position).getUser().getFull_name());
        // dontAnimate skips Glide's transition, so a recycled row shows the new picture directly
        // instead of fading in from the previous user's picture.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(trays.get(position).getUser().getProfile_pic_url()).dontAnimate();
        requestBuilder.into(trayViewHolder.storyIcon);

        // The listener captures position at bind time, so the list needs a rebind after changes to keep
        // positions right.
        trayViewHolder.storyLayout.setOnClickListener(new MediaItemClickListener(position, 1, this));
    }

    /**
     * Looks up the three views once per inflated row, so each bind only sets their content.
     */
    public static final class TrayViewHolder extends RecyclerView.ViewHolder {
        public final TextView realName;
        public final CircleImageView storyIcon;
        public final RelativeLayout storyLayout;

        public TrayViewHolder(View view) {
            super(view);
            View realNameView = view.findViewById(R.id.real_name);
            this.realName = (TextView) realNameView;
            View storyIconView = view.findViewById(R.id.story_icon);
            this.storyIcon = (CircleImageView) storyIconView;
            View storyLayoutView = view.findViewById(R.id.RLStoryLayout);
            this.storyLayout = (RelativeLayout) storyLayoutView;
        }
    }
}
