/*
 * Shows WhatsApp status media in a grid. Files come from the statuses folder, or on API 30 and
 * later from a document tree the user granted, and a StatusListAdapter displays them with a
 * shimmer placeholder while loading. onAttach() stores the context. Above Android 10,
 * onViewCreated() checks the saved tree URI and either starts loadStatuses() with a
 * StatusFileObserver or shows the permission layout; on older versions it loads at once.
 * onActivityResult() saves a newly granted tree and loads. The tree URI is kept under the
 * "whatsapp" key of "whatsapp_pref", and the shared reloadStatuses flag asks onResume() for a
 * reload.
 */
package app.facebook;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.common.AppCounters;
import handlers.CloseDialogListener;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.StatusModel;
import teldeto.statusdownloader.videoimagesaver.utils.WrapGridLayoutManager;
import app.download.ui.StatusListAdapter;

public class WhatsAppStatusFragment extends Fragment {
    public LinearLayout emptyLayout;
    public LinearLayout permissionLayout;
    public RecyclerView recyclerView;
    /**
     * loadStatuses() and the API 30+ loader replace this list rather than clearing it, and each
     * adapter keeps the list it was given.
     */
    public ArrayList<StatusModel> statusList = new ArrayList<>();
    public StatusListAdapter adapter;
    public Context context;
    /**
     * The API 30+ loader reads this when it runs, so it must be set before loadStatuses() is
     * called.
     */
    public String treeUriString;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Created and started only above Android 10, once access to the tree is confirmed or newly
     * granted.
     */
    public FileObserver statusObserver;
    public static final int defaultCode = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when access was never confirmed, so there is no watcher to stop.
        if (statusObserver != null) {
            statusObserver.stopWatching();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page reloads, and only when the shared reloadStatuses flag is set. The
        // flag is cleared first, so one request gives one reload.
        if (!getUserVisibleHint())
            return;

        if (AppCounters.reloadStatuses) {
            AppCounters.reloadStatuses = false;
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            loadStatuses();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // When a page becomes visible while already resumed, the framework's onResume() call may
        // have returned early at its visibility check, so it is run again here. getView() keeps
        // this from running before the views exist.
        if (getView() != null && visible && isResumed()) {
            onResume();
        }
    }

    /**
     * Lists the children of the granted tree through the content resolver. Each child URI is kept
     * as both path and title, its last_modified value becomes the date, and ".nomedia" entries are
     * skipped. The result is sorted newest first: children dated 100 and 300 come back as 300,
     * then 100. The cursor is closed in finally, even when parsing throws.
     */
    public static ArrayList listStatusesFromTree(WhatsAppStatusFragment fragment, Uri treeUri) {
        ArrayList<StatusModel> statusList = new ArrayList<>();

        // getDocumentId() needs a document URI, which the loader builds from the granted tree
        // before calling this.
        Uri fileUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
        // Columns are read by position: 0 is the document ID and 2 the last-modified time; the
        // display name at 1 is not read.
        String[] columnArray = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, "_display_name", "last_modified"};
        Cursor query = fragment.requireActivity().getContentResolver().query(fileUri, columnArray, null, null, null);
        try {
            while (query.moveToNext()) {
                Uri childUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, query.getString(0));
                if (!childUri.toString().contains(".nomedia") && !childUri.toString().equals("")) {
                    // A null last_modified makes parseLong throw; the caller in loadStatuses() catches it and
                    // leaves the list empty.
                    StatusModel statusModel = new StatusModel(childUri.toString(), childUri.toString(), 0, Long.parseLong(query.getString(2)));
                    statusList.add(statusModel);
                }
            }
        } finally {
            query.close();
        }
        Collections.sort(statusList, new StatusDateComparator());
        return statusList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wp_status_saver, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        permissionLayout = (LinearLayout) view.findViewById(R.id.lay_permission);
        shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_status);
        emptyLayout = (LinearLayout) view.findViewById(R.id.nodata);
        recyclerView.setLayoutManager(new WrapGridLayoutManager());
        view.findViewById(R.id.btn_permission).setOnClickListener(new CloseDialogListener(4, this));
        // The value is "" until a folder has been granted through onActivityResult(); any failure in the check
        // below counts as no permission.
        treeUriString = context.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getString("whatsapp", "");

        // Above Android 10 the statuses are read through a granted document tree, so access is
        // checked first. On older versions the folder is read directly and loading starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // check if we can get the permission

            boolean isPermissionGranted = false;
            // An empty or malformed string makes getTreeDocumentId() throw and lands in the catch.
            // A URI whose grant is gone makes canRead() return false. Both lead to the permission
            // layout.
            try {
                Uri treeUri = Uri.parse(treeUriString);
                Uri parentDocumentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
                isPermissionGranted = DocumentFile.fromSingleUri(this.requireActivity(), parentDocumentUri).canRead();
            } catch (Exception e) {
                isPermissionGranted = false;
            }


            if (isPermissionGranted) {
                // it means we have a permission
                permissionLayout.setVisibility(View.GONE);

                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
                treeUriString = context.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getString("whatsapp", "");
                loadStatuses();

                // The watcher starts after the first load, only once access is confirmed, and
                // onDestroy() stops it.
                statusObserver = new StatusFileObserver(this);
                statusObserver.startWatching();

            } else {
                // let the user select the folder again
                permissionLayout.setVisibility(View.VISIBLE);
                // The empty and shimmer views are hidden so only the permission prompt shows.
                emptyLayout.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.GONE);
            }
        } else {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            loadStatuses();
        }
    }

    @SuppressLint({"ResourceType"})
    public void loadStatuses() {
        // A new list, so the adapter's list is not emptied and refilled while it is shown; the
        // loader's onPostExecute hands the new one to a new adapter.
        if (statusList.size() > 0) {
            statusList = new ArrayList<>();
        }

        String path;

        // The older location wins when it exists. The loader runs only if the chosen folder exists
        // as a File, except on API 30+, which lists the granted tree.
        File videoClips = new File("/storage/emulated/0/WhatsApp/Media/.Statuses/");

        if (videoClips.exists()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses/";
        } else {
            path = "/storage/emulated/0/Android/Media/com.whatsapp/Whatsapp/Media/.Statuses/";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || new File(path).exists()) {
            File targetDirector = new File(path);
            // listFiles() is null when the folder is missing or unreadable, and then the older-API
            // branch adds nothing.
            File[] statusFiles = targetDirector.listFiles();
            // A holder that the loop overwrites once for each kept file.
            String filePaths[] = {""};

            @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> fileLoader = new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    // On API 30+ statusFiles is ignored and statusList is replaced by the tree listing;
                    // on failure the list stays empty after the clear above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            // get the path from pref
                            WhatsAppStatusFragment whatsAppStatusFragment = WhatsAppStatusFragment.this;
                            whatsAppStatusFragment.requireActivity();
                            Uri grantedTreeUri = Uri.parse(whatsAppStatusFragment.treeUriString);
                            Uri treeUri = DocumentsContract.buildDocumentUriUsingTree(grantedTreeUri, DocumentsContract.getTreeDocumentId(grantedTreeUri));
                            statusList = listStatusesFromTree(whatsAppStatusFragment, treeUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        if (statusFiles != null && statusFiles.length > 0) {
                            for (File file : statusFiles) {
                                // Only names ending in ".jpg" or "gif" are kept, so videos and
                                // other files are left out. The title drops the last four
                                // characters: "a1b2.jpg" gives "a1b2".
                                if (file.getName().endsWith(".jpg") || file.getName().endsWith("gif")) {
                                    filePaths[0] = new File(path) + "/" + file.getName();
                                    StatusModel statusModel = new StatusModel(filePaths[0], file.getName().substring(0, file.getName().length() - 4), 0, file.lastModified());
                                    statusList.add(statusModel);
                                }
                            }
                            Collections.sort(statusList, new StatusDateComparator());
                        }
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Void v) {
                    super.onPostExecute(v);
                    try {
                        if (recyclerView != null) {
                            // toArray().length equals size(). A non-empty list shows the grid and
                            // hides the shimmer, permission and empty layouts; an empty list shows
                            // the empty layout.
                            if (statusList.toArray().length > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                shimmerLayout.setVisibility(View.GONE);
                                shimmerLayout.stopShimmer();
                                permissionLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.GONE);
                                // context is the one stored by onAttach(Context).
                                adapter = new StatusListAdapter(context, statusList);
                                recyclerView.setAdapter(adapter);
                            } else {
                                emptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                shimmerLayout.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            fileLoader.execute();
        } else {
            // Below API 30 with no folder, no task is started: the grid is hidden and the empty
            // layout is shown.
            try {
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1011 with RESULT_OK above Android 10 is handled; any other result,
        // including a cancelled picker, is ignored.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            Uri treeUri = intent.getData();

            // Only this one tree URI is accepted. Any other folder the user picks gets a toast,
            // and nothing is saved or loaded.
            if (treeUri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")) {
                //take permission

                try {
                    // Persisting the read grant keeps access across restarts. A failure is only
                    // logged and the URI is still saved, so on a later launch the check in
                    // onViewCreated() decides.
                    requireActivity().getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                //save into pref
                SharedPreferences.Editor editor = requireActivity().getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).edit();
                editor.putString("whatsapp", treeUri.toString());
                editor.apply();

                //hide the permission layout
                permissionLayout.setVisibility(View.GONE);
                // apply() updates the in-memory preferences at once, so this read returns the URI
                // just stored, which the API 30+ loader then uses.
                treeUriString = requireActivity().getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getString("whatsapp", "");
                loadStatuses();

                // The same watcher as onViewCreated starts once access is confirmed.
                statusObserver = new StatusFileObserver(this);
                statusObserver.startWatching();
            } else {
                Toast.makeText(requireActivity(), "You Give Wrong Folder Permission", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onViewCreated(), loadStatuses() and the adapters read this context.
        this.context = context;
    }
}
