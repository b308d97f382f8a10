/*
 * Shows the subfolders of the download folder as a grid of albums, each with a cover image, a name
 * and an entry count. onCreateView builds the grid and an AlbumAdapter over the fragment's own
 * folders list. onStart then runs LoadAlbumsTask, which scans the disk off the UI thread and, in
 * onPostExecute, refills folders and refreshes the adapter. The adapter, OpenAlbumListener and the
 * delete listeners all read or change that one list, so a grid position names the same album in
 * each of them. onCreateView runs before onStart, so the views exist before the task touches them.
 */
package app.facebook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import handlers.CloseDialogListener;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.FolderItemModel;
import com.bumptech.glide.Glide;

public final class AlbumsFragment extends Fragment {
    /**
     * Shared by reference with AlbumAdapter and, being final, only ever changed in content. It is
     * changed by onPostExecute and by DeleteAlbumConfirmListener, both on the UI thread.
     */
    public final ArrayList<FolderItemModel> folders = new ArrayList<>();
    public GridView gridView;
    public ImageView noDataView;
    public AlbumsFragment.AlbumAdapter albumAdapter;
    public static final int defaultValue = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_creation, container, false);
        View found = view.findViewById(R.id.creationgrid);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.creationgrid)");
        this.gridView = (GridView) found;
        found = view.findViewById(R.id.nodata);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.nodata)");
        this.noDataView = (ImageView) found;
        // The adapter keeps this same folders list, not a copy, so later clear, addAll and remove
        // calls on it appear after notifyDataSetChanged.
        this.albumAdapter = new AlbumAdapter(this.getActivity(), this.folders);
        GridView grid = this.gridView;
        // gridView was just set from a non-null view, so this branch, which throws
        // UninitializedPropertyAccessException, is not taken here.
        if (grid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridView");
            throw null;
        } else {
            grid.setAdapter(this.albumAdapter);
            view.findViewById(R.id.back).setOnClickListener(new CloseDialogListener(3, this));
            // A tapped cell opens its album through OpenAlbumListener, which reads folders at the
            // tapped position.
            this.gridView.setOnItemClickListener(new OpenAlbumListener(this));
            return view;
        }
    }

    @Override
    public final void onStart() {
        // Each start launches a fresh scan, so coming back to the fragment picks up folders added
        // or emptied in the meantime. Each task also gets a new scanned list, so results from two
        // scans never mix.
        super.onStart();
        (new AlbumsFragment.LoadAlbumsTask()).execute(new String[0]);
    }

    /**
     * Collects every non-empty folder under the download directory as an album.
     */
    public final class LoadAlbumsTask extends AsyncTask<String, Integer, String> {
        private final ArrayList<FolderItemModel> scanned = new ArrayList<>();

        @Override
        public final String doInBackground(String... params) {
            Intrinsics.checkNotNullParameter(params, "params");

            // The scan fills its own list; onPostExecute hands it to the shared list on the UI
            // thread, which the adapter reads.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Download/All Video Downloader");
            // If the folder is absent or is not a directory, nothing is added and onPostExecute
            // shows the empty view.
            if (root.isDirectory()) {
                File[] listFile = root.listFiles();
                // listFiles gives null when the directory cannot be read, and that case is treated
                // like an empty folder.
                if (listFile != null) {
                    int length = listFile.length;

                    for (int i = 0; i < length; ++i) {
                        try {
                            String absolutePath = listFile[i].getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "listFile[i].absolutePath");
                            if (absolutePath.length() > 0) {
                                // A plain file in the root gives null here, so checkNotNull throws
                                // NullPointerException and the catch skips it. As a result, only
                                // directories become albums.
                                File[] children = (new File(listFile[i].getAbsolutePath())).listFiles();
                                Intrinsics.checkNotNull(children);
                                // Empty folders are skipped. This also hides an album emptied by
                                // DeleteAlbumConfirmListener, which leaves the folder itself in
                                // place.
                                if (children.length != 0L) {
                                    FolderItemModel model = new FolderItemModel();
                                    model.setFolderPath(listFile[i].getAbsolutePath());
                                    model.setFoldername(listFile[i].getName());
                                    File[] items = (new File(listFile[i].getAbsolutePath())).listFiles();
                                    Intrinsics.checkNotNull(items);
                                    // The count covers every direct entry, subfolders included.
                                    // For example, 4 files and 1 subfolder give "5".
                                    model.setTotalItem(String.valueOf((long) items.length));
                                    File[] entries = listFile[i].listFiles();
                                    Intrinsics.checkNotNull(entries);
                                    int count = entries.length;
                                    entries = listFile[i].listFiles();
                                    Intrinsics.checkNotNull(entries);
                                    // The cover is the last element of the listFiles array, and
                                    // File.listFiles promises no order. count is at least 1 here,
                                    // so count - 1 is a valid index.
                                    model.setFolderImage(entries[count - 1].getAbsolutePath());
                                    scanned.add(model);
                                }
                            }
                        } catch (Exception e) {
                            // Folders that cannot be read are skipped.
                        }
                    }
                }
            }

            // The result is only a marker; onPostExecute uses it for nothing beyond the null
            // check.
            return "Executed";
        }

        @Override
        public final void onPostExecute(String result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // This runs on the UI thread, so replacing the shared list's contents here cannot race
            // with getView reading it.
            folders.clear();
            folders.addAll(scanned);
            // The empty view is shown when there are no albums and hidden otherwise. In both cases
            // the adapter is told the list changed, so stale cells go away.
            if (folders.size() == 0) {
                ImageView noData = noDataView;
                if (noData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNoData");
                    throw null;
                }

                noData.setVisibility(View.VISIBLE);
                albumAdapter.notifyDataSetChanged();
            } else {
                ImageView noData = noDataView;
                if (noData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNoData");
                    throw null;
                }

                noData.setVisibility(View.GONE);
                BaseAdapter adapter = albumAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Grid adapter over the list it is given. getView builds one cell per album, fills in its
     * cover, title and count, and wires its delete icon.
     */
    public final class AlbumAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public final ArrayList<FolderItemModel> folders;
        public final Activity activity;
        public static final int defaultValue = 0;

        @Override
        @SuppressLint({"ResourceType", "SetTextI18n"})
        public final View getView(final int position, View convertView, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // A new cell is inflated on every call and convertView is not reused, so nothing from
            // an earlier position carries over.
            View itemView = this.inflater.inflate(R.layout.adapter_myalbum, null, false);
            // The guard keeps a position past the end of folders from indexing the list; such a
            // call returns an unfilled cell.
            if (this.getCount() > position) {
                View found = itemView.findViewById(R.id.imageView);
                Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.imageView)");
                ImageView imageView = (ImageView) found;
                found = itemView.findViewById(R.id.imgDelete);
                Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.imgDelete)");
                final ImageView imgDelete = (ImageView) found;
                found = itemView.findViewById(R.id.albumTitle);
                Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.albumTitle)");
                TextView albumTitle = (TextView) found;
                found = itemView.findViewById(R.id.totalImage);
                Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.totalImage)");
                TextView totalImage = (TextView) found;
                itemView.findViewById(R.id.cv).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                Context context = AlbumsFragment.this.getContext();
                Intrinsics.checkNotNull(context);
                com.bumptech.glide.RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
                ArrayList<FolderItemModel> items = this.folders;
                Intrinsics.checkNotNull(items);
                // Glide loads the cover path asynchronously into imageView and shows the
                // placeholder drawable until the image arrives.
                requestManager.load(items.get(position).getFolderImage())
                        .placeholder(R.drawable.placeholder).into(imageView);
                albumTitle.setText(this.folders.get(position).getFoldername());
                // For example, a total item of "5" shows as "(5 Items)".
                String totalText = "(" + this.folders.get(position).getTotalItem() + " Items)";
                totalImage.setText(totalText);
                // The delete listener captures this position. It stays correct because every
                // removal calls notifyDataSetChanged, which rebuilds the cells with their new
                // positions.
                imgDelete.setOnClickListener(new DeleteAlbumClickListener(this, position, AlbumsFragment.this));
            }

            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            return itemView;
        }

        @Override
        public final int getCount() {
            ArrayList<FolderItemModel> items = this.folders;
            Intrinsics.checkNotNull(items);
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            // Returns the position itself, boxed, not the FolderItemModel. Code that needs the
            // model, such as OpenAlbumListener, indexes folders directly.
            return position;
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        /**
         * Keeps the given list as is, so passing the fragment's folders list is what lets the
         * fragment's updates reach the grid. The inflater comes from the activity.
         */
        public AlbumAdapter(FragmentActivity activity, ArrayList folders) {
            this.activity = activity;
            this.folders = folders;
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(activity)");
            this.inflater = layoutInflater;
        }
    }
}
