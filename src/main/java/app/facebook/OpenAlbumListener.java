/*
 * Opens MyCreationActivity for a tapped album and passes the album's folder name as the extra
 * "Name". idx indexes fragment.folders, the same list the grid shows, so it names the tapped
 * album.
 */
package app.facebook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;

public final class OpenAlbumListener implements AdapterView.OnItemClickListener {

    public final AlbumsFragment fragment;

    public OpenAlbumListener(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int idx, long id) {
        AlbumsFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getContext(), MyCreationActivity.class);
        intent.putExtra("Name", fragment.folders.get(idx).getFoldername());
        fragment.startActivity(intent);
    }
}
