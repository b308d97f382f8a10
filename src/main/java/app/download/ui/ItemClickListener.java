/*
 * Forwards a click to the host adapter's click interface with the position fixed at construction,
 * but only while the host's item list is not empty.
 */
package app.download.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final InstaDownloadAdapter host;
    public final int position;

    /**
     * The position is fixed when the listener is created, so it does not follow later changes to
     * the list.
     */
    public ItemClickListener(InstaDownloadAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        InstaDownloadAdapter host = this.host;
        int position = this.position;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (host.items.size() != 0) {
            host.clickInterface.onItemClick(position);
        }
    }
}
