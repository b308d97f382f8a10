/*
 * Fills a list-style view with tag name rows, alternating each row's clickable box between the
 * left and right edges. getView inflates a fresh row, sizes the inner box from the screen's
 * dimensions and routes clicks through a PostActionClickListener that carries the row position.
 */
package teldeto.statusdownloader.videoimagesaver.hashtag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import teldeto.statusdownloader.videoimagesaver.R;

import app.download.ui.PostActionClickListener;

import tags.TagItem;

public final class SubTagAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<TagItem> items;
    public final SubTagClickListener listener;
    public final LayoutInflater inflater;

    public interface SubTagClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int index) {
        // Returns null here, and getItemId returns 0 for every index, so callers have to look
        // entries up in items by position.
        return null;
    }

    @Override
    public final long getItemId(int index) {
        return 0L;
    }

    public SubTagAdapter(Context context, ArrayList<TagItem> tagItems, SubTagClickListener clickListener) {
        this.context = context;
        this.listener = clickListener;
        this.items = tagItems;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout.LayoutParams layoutParams;
        // A new row is inflated on every call and convertView is not reused; inflating with a null
        // root drops layout params from the row's root XML element.
        View view = inflater.inflate(R.layout.item_tag_sub_list, null);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.click);
        ((TextView) view.findViewById(R.id.txtName)).setText(items.get(position).tagName);
        // Odd rows align to the parent's right edge, even rows to its left edge.
        if (position % 2 == 1) {
            // Width and height scale from a 1080 by 1920 reference using integer division; on a
            // 720 by 1280 screen this gives 720*577/1080 = 384 and 1280*132/1920 = 88 pixels.
            layoutParams = new RelativeLayout.LayoutParams((context.getResources().getDisplayMetrics().widthPixels * 577) / 1080, (context.getResources().getDisplayMetrics().heightPixels * 132) / 1920);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            layoutParams = new RelativeLayout.LayoutParams((context.getResources().getDisplayMetrics().widthPixels * 577) / 1080, (context.getResources().getDisplayMetrics().heightPixels * 132) / 1920);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        // These margins are raw pixels, not density-independent units.
        layoutParams.setMargins(8, 8, 8, 8);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundResource(R.drawable.hashtag_back);
        // The whole row takes the click, which passes the position and the constant 1 along with
        // this adapter.
        view.setOnClickListener(new PostActionClickListener(position, 1, this));
        return view;
    }
}
