package tags;

import android.view.View;

import teldeto.statusdownloader.videoimagesaver.hashtag.HashTagAdapter;

/**
 * Tap on a category row of HashTagAdapter: hands the row's category name to the adapter's listener.
 */
public final class TagItemClickListener implements View.OnClickListener {
    private final HashTagAdapter adapter;
    private final int position;

    public TagItemClickListener(HashTagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onTagSelected(adapter.dataList.get(position).getName());
    }
}
