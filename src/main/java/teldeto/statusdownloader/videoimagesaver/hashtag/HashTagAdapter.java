/*
 * Shows hashtag categories in a RecyclerView, one row per entry of dataList, each with an icon and
 * a display title picked from the category name. onCreateViewHolder inflates a row and
 * HashTagViewHolder caches its two views. onBindViewHolder matches the entry's name against fixed
 * category strings, sets the matching drawable and title, and attaches a TagItemClickListener that
 * carries this adapter and the row position. The list is held by reference, so the item count
 * follows whatever the list holds when RecyclerView asks.
 */
package teldeto.statusdownloader.videoimagesaver.hashtag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.HashTagModel;

import tags.TagItemClickListener;
import androidx.core.content.ContextCompat;

public final class HashTagAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and to resolve drawables; the constructor only accepts a
     * TagHomeActivity here.
     */
    public final Context context;
    /**
     * Not copied by the constructor; getItemCount and onBindViewHolder read this reference
     * directly, so the adapter and its creator share one list.
     */
    public ArrayList<HashTagModel.Data> dataList;
    /**
     * Typed as the callback interface, but the constructor only accepts a TagHomeActivity, so that
     * activity fills this role as well as being the context.
     */
    public final OnTagClickListener listener;

    /**
     * Callback that receives a chosen hashtag string; TagHomeActivity implements it by posting a
     * delayed task.
     */
    public interface OnTagClickListener {
        void onTagSelected(String hashTag);
    }

    @Override
    public final int getItemCount() {
        return this.dataList.size();
    }

    /**
     * Both arguments are TagHomeActivity, so a single activity instance serves as inflation
     * context and as tag callback.
     */
    public HashTagAdapter(TagHomeActivity context, ArrayList<HashTagModel.Data> dataArrayList, TagHomeActivity listAdapterListener) {
        this.context = context;
        this.dataList = dataArrayList;
        this.listener = listAdapterListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params suited to
        // the RecyclerView, which attaches the view itself later.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_tag_list, parent, false);
        return new HashTagViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates HashTagViewHolder instances.
        HashTagViewHolder viewHolder = (HashTagViewHolder) holder;
        // Each branch compares the entry's name while ignoring case, so "popular" or "POPULAR"
        // also take this branch, and the chain stops at the first name that matches. The title is
        // set separately from the name, so the shown text can differ from the category string.
        if (StringsKt.equals(this.dataList.get(position).getName(), "Popular", true)) {
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_popular_01_new));
            viewHolder.title.setText("Popular");
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Family", true)) {
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_family_01_new));
            viewHolder.title.setText("Family");
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Social/People", true)) {
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_social_people_01_new));
            // The slash in the category name becomes a line break, so for example "Social/People"
            // is shown as two lines, "Social" and "People".
            viewHolder.title.setText("Social \nPeople");
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Holidays / Celebrations", true)) {
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_holiday_celebration_01_new));
            viewHolder.title.setText("Holidays\nCelebration");
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Food", true)) {
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_food_01_new));
            viewHolder.title.setText("Food");
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Art/Photography", true)) {
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_art_photogrphy_01_new));
            viewHolder.title.setText("Art\nPhotography");
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Nature", true)) {
            viewHolder.title.setText("Nature");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_nature_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Weather/Seasons", true)) {
            viewHolder.title.setText("Weather\nSeasons");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_weather_season_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Animals", true)) {
            viewHolder.title.setText("Animals");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_animal_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Celebrities", true)) {
            viewHolder.title.setText("Celebrities");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_celebrities_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Halloween", true)) {
            viewHolder.title.setText("Halloween");
            // This category shares the generic "other" drawable with Christmas and Funny instead
            // of having a dedicated icon.
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.other));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Christmas", true)) {
            viewHolder.title.setText("Christmas");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.other));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Celebrities", true)) {
            viewHolder.title.setText("Celebrities");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_celebrities_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Follow/Shoutout/Like/Comment", true)) {
            viewHolder.title.setText("Follow Shoutout\nLike Comment");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_follow_shortcut_01));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Electronics ", true)) {
            viewHolder.title.setText("Electronics");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_electronics_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Entertainment", true)) {
            viewHolder.title.setText("Entertainment");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_entertainment_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Travel/Active/Sports", true)) {
            viewHolder.title.setText("Travel Active\nSports");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_travel_active_01));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Funny", true)) {
            viewHolder.title.setText("Funny");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.other));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Text Art", true)) {
            viewHolder.title.setText("Text Art");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_art_photogrphy_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Celebrities", true)) {
            viewHolder.title.setText("Celebrities");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_celebrities_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Fashion", true)) {
            viewHolder.title.setText("Fashion");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_fashion_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Tiktok", true)) {
            viewHolder.title.setText("Tiktok");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_tiktok_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Instagram", true)) {
            viewHolder.title.setText("Instagram");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_instagram_01_new_hash));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Sports", true)) {
            viewHolder.title.setText("Sports");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_sports_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Architecture", true)) {
            viewHolder.title.setText("Architecture");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_architecture_01_new));
        } else if (StringsKt.equals(this.dataList.get(position).getName(), "Eid", true)) {
            viewHolder.title.setText("Eid");
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_eid_01_new));
        }
        // A new listener is created on every bind with the position passed in, so a click reports
        // the position the row had when it was last bound. A name that matches no branch sets
        // neither view here, so the holder keeps what it showed from inflation or from an earlier
        // binding.
        viewHolder.itemView.setOnClickListener(new TagItemClickListener(this, position));
    }

    /**
     * Inner holder that looks up the icon and title once per inflated row, so binding only has to
     * set their contents.
     */
    public final class HashTagViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public HashTagViewHolder(View view) {
            super(view);
            // Both ids must exist in item_tag_list; a lookup that finds nothing leaves the field
            // null, and binding would then throw.
            icon = (ImageView) view.findViewById(R.id.icon_latter);

            title = (TextView) view.findViewById(R.id.hashtagtext);
        }
    }
}
