/*
 * Starts the editor activity with the frame chosen from a PixabayGridAdapter cell.
 */
package app.veltania;

import android.content.Intent;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.AlvoTorActivity;

/**
 * Opens AlvoTorActivity for the tapped grid item, passing its url as "link", category 2 and its
 * pro flag.
 */
public final class OpenCreateClickListener implements View.OnClickListener {
    public final PixabayGridAdapter adapter;
    /**
     * Captured at bind time; items is read at click time, so it must still hold this index.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        PixabayGridAdapter adapter = this.adapter;
        int position = this.position;
        adapter.getClass();
        Intent intent = new Intent(adapter.context, AlvoTorActivity.class);
        // Appending to an empty builder turns the url into a String, so a null url arrives as the
        // text "null".
        intent.putExtra("link", new StringBuilder("").append(adapter.items.get(position).url).toString());
        intent.putExtra("Position_Category", 2);
        intent.putExtra("isPro", adapter.items.get(position).isPro);
        adapter.context.startActivity(intent);
    }

    public OpenCreateClickListener(PixabayGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
