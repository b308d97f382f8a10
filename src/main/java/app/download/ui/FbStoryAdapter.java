/*
 * Binds FbStoryModel entries to story_item rows, each with an avatar loaded by Glide and a
 * shortened name. Tapping an avatar hands that model to StoryDownloadClickListener kind 0, which
 * casts clickListener to FacebookDownloadFragment, so the listener given here must be that
 * fragment. The list starts empty, and the adapter never fills it itself; callers fill it through
 * the public stories field.
 */
package app.download.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.callbacks.FbStoryClickListener;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.FbStoryModel;

public final class FbStoryAdapter extends RecyclerView.Adapter<FbStoryAdapter.FbStoryViewHolder> {
    public Context context;
    public FbStoryClickListener clickListener;
    /**
     * This field is public and mutable; callers replace or fill it and then notify the adapter.
     */
    public ArrayList<FbStoryModel> stories;

    public FbStoryAdapter(Context context, FbStoryClickListener fbStoryClick) {
        this.context = context;
        this.clickListener = fbStoryClick;
        this.stories = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.stories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public FbStoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.story_item, parent, false);
        return new FbStoryViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(FbStoryViewHolder fbStoryViewHolder, int position) {
        Object item = stories.get(position);
        FbStoryModel storyModel = (FbStoryModel) item;

        RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(storyModel.getDp());

        requestBuilder.into(fbStoryViewHolder.avatar);
        String name = storyModel.getName();
        // A null name becomes empty, so the length check below cannot throw.
        if (name == null) {
            name = "";
        }
        String nameCut = name;
        // Long names are shortened to nine characters
        if (name.length() > 10) {
            nameCut = name.substring(0, 9);
            nameCut = nameCut + "...";
        }
        fbStoryViewHolder.name.setText(nameCut);
        // The listener captures the model rather than the position, so the click still targets the
        // right story if the list shifts before a rebind.
        fbStoryViewHolder.avatar.setOnClickListener(new StoryDownloadClickListener(this, 0, storyModel));
    }

    public static final class FbStoryViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView name;

        public FbStoryViewHolder(View view) {
            super(view);

            View dpView = view.findViewById(R.id.dp);
            this.avatar = (CircleImageView) dpView;
            View usernameView = view.findViewById(R.id.username);
            this.name = (TextView) usernameView;
        }
    }

}
