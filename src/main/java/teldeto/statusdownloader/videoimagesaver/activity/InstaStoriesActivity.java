/*
 * Shows the signed-in user's story tray and a user's stories. onCreate binds the views and sets a
 * two-column grid for stories and a one-row horizontal grid for the tray. When preferences mark
 * the Instagram login as set, it switches to the stories view and calls loadStories. loadStories,
 * on a connected network, shows the progress bar and has InstagramApi.fetchStories deliver to
 * trayCallback, passing a cookie built from stored user_id and session_id. trayCallback fills the
 * tray list, storyCallback fills the stories grid from the first reel, and a request-100 OK result
 * repeats the login steps.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.TrayItemListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.instagram.AppPreferences;
import app.instagram.InstagramApi;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.FullDetailModel;
import teldeto.statusdownloader.videoimagesaver.model.StoryModel;
import teldeto.statusdownloader.videoimagesaver.model.TrayModel;

import app.listeners.ActionClickListener3;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;

import app.download.ui.InstaStatusAdapter;
import app.download.ui.TrayAdapter;
import io.reactivex.observers.DisposableObserver;

public final class InstaStoriesActivity extends AppCompatActivity {
    public static final int INIT_MARKER;
    public static final int INITIAL_VALUE = 0;

    /**
     * Points at the shared InstagramApi.instance, which onCreate creates if it is still null.
     */
    public InstagramApi instagramApi;

    /**
     * Two-column grid of stories, filled by storyCallback.
     */
    public RecyclerView rcyInstaStory;

    public InstaStatusAdapter instaStatusAdapter;

    public TextView txtNoData;

    public TextView txtViewStories;
    /**
     * Horizontal single-row list of tray users, filled by trayCallback and read through
     * getUserList.
     */
    public RecyclerView mRVUserList;

    public TrayAdapter trayAdapter;
    /**
     * Looked up without a null check, unlike the other views, so each use tests it for null and
     * skips the visibility change when it is absent.
     */
    public ProgressBar progressBar;
    public ImageView imgTvLogIn;
    public LinearLayout llLogIn;
    public SwitchCompat mSwitchLogin;

    /**
     * Receives the fetchStories response. Error and completion both only hide the progress bar,
     * and an error is printed without any message to the user.
     */
    public final DisposableObserver trayCallback = new DisposableObserver() {
        @Override
        public final void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            ProgressBar progressBar = InstaStoriesActivity.this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            e.printStackTrace();
        }

        @Override // DisposableObserver
        public final void onComplete() {
            ProgressBar progressBar = InstaStoriesActivity.this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override // DisposableObserver
        public final void onNext(Object obj) {
            StoryModel storyModel = (StoryModel) obj;
            // Throws NullPointerException for a null response before any view is touched.
            Intrinsics.checkNotNullParameter(storyModel, "response");
            try {
                ArrayList arrayList = new ArrayList();
                // Keeps only tray entries with a user: a tray of 5 entries where 2 have no user
                // yields a list of 3. A null tray throws here and is caught by the outer handler.
                int size = storyModel.getTray().size();
                for (int i = 0; i < size; i++) {
                    if (((TrayModel) storyModel.getTray().get(i)).getUser() != null) {
                        arrayList.add(storyModel.getTray().get(i));
                    }
                }
                // The list is shown even when every entry was dropped. An empty result builds no
                // adapter, so an earlier adapter stays in place.
                InstaStoriesActivity.this.getUserList().setVisibility(View.VISIBLE);
                ProgressBar progressBar = InstaStoriesActivity.this.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                try {
                    if (arrayList.size() > 0) {
                        InstaStoriesActivity instaStoriesActivity = InstaStoriesActivity.this;
                        // A new adapter is built for every non-empty response, replacing the
                        // previous one, with an item listener that receives this activity.
                        instaStoriesActivity.trayAdapter = new TrayAdapter(instaStoriesActivity, arrayList, new TrayItemListener(instaStoriesActivity));
                        InstaStoriesActivity.this.getUserList().setAdapter(InstaStoriesActivity.this.trayAdapter);
                        TrayAdapter trayAdapter = InstaStoriesActivity.this.trayAdapter;
                        if (trayAdapter != null) {
                            trayAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Handles a FullDetailModel; its terminal events mirror trayCallback and only hide the
     * progress bar.
     */
    public final DisposableObserver storyCallback = new DisposableObserver() {
        @Override
        public final void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            ProgressBar progressBar = InstaStoriesActivity.this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            e.printStackTrace();
        }

        @Override // DisposableObserver
        public final void onComplete() {
            ProgressBar progressBar = InstaStoriesActivity.this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override // DisposableObserver
        public final void onNext(Object obj) {
            FullDetailModel fullDetailModel = (FullDetailModel) obj;
            Intrinsics.checkNotNullParameter(fullDetailModel, "response");
            InstaStoriesActivity.this.rcyInstaStory.setVisibility(View.VISIBLE);
            ProgressBar progressBar = InstaStoriesActivity.this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            try {
                // Only the first reel is read. An empty reel_feed array throws
                // ArrayIndexOutOfBoundsException, caught below, which leaves the no-data text and
                // the grid unchanged.
                if (fullDetailModel.getReel_feed()[0].getItems().size() != 0) {
                    TextView textView = InstaStoriesActivity.this.txtNoData;
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtNoData");
                        throw null;
                    }
                }
                else
                {
                    TextView textView2 = InstaStoriesActivity.this.txtNoData;
                    if (textView2 != null) {
                        textView2.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtNoData");
                        throw null;
                    }
                }
                InstaStoriesActivity instaStoriesActivity = InstaStoriesActivity.this;
                // An empty items list still builds an adapter, so earlier stories are cleared from
                // the grid while the no-data text shows.
                instaStoriesActivity.instaStatusAdapter = new InstaStatusAdapter(instaStoriesActivity, fullDetailModel.getReel_feed()[0].getItems());
                InstaStoriesActivity instaStoriesActivity2 = InstaStoriesActivity.this;
                RecyclerView recyclerView = instaStoriesActivity2.rcyInstaStory;
                if (recyclerView != null) {
                    recyclerView.setAdapter(instaStoriesActivity2.instaStatusAdapter);
                    InstaStatusAdapter instaStatusAdapter = InstaStoriesActivity.this.instaStatusAdapter;
                    if (instaStatusAdapter != null) {
                        instaStatusAdapter.notifyDataSetChanged();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rcyInstaStory");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    static {
        INIT_MARKER = 0;
    }

    /**
     * Does nothing when offline or while instagramApi is null. Any exception, including one from
     * the preference reads, is printed and dropped.
     */
    public final void loadStories() {
        try {
            // A null active network counts as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if ((activeNetworkInfo != null && activeNetworkInfo.isConnected()) && this.instagramApi != null) {
                ProgressBar progressBar = this.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (this.instagramApi != null) {
                    // Sends one cookie value built from stored preferences: user_id 42 and
                    // session_id xyz give "ds_user_id=42; sessionid=xyz". Results go to
                    // trayCallback.
                    InstagramApi.fetchStories(this.trayCallback, "ds_user_id=" + AppPreferences.getInstance(this).getPref("user_id") + "; sessionid=" + AppPreferences.getInstance(this).getPref("session_id"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_insta_stories);
        // Creates the shared singleton on first use; later screens reuse the same instance.
        if (InstagramApi.instance == null) {
            InstagramApi.instance = new InstagramApi();
        }
        this.instagramApi = InstagramApi.instance;
        View viewFindViewById = findViewById(R.id.tvLogin);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(R.id.tvLogin)");
        this.imgTvLogIn = (ImageView) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.lllogin);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(R.id.lllogin)");
        this.llLogIn = (LinearLayout) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.SwitchLogin);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(R.id.SwitchLogin)");
        this.mSwitchLogin = (SwitchCompat) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.RVUserList);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(R.id.RVUserList)");
        this.mRVUserList = (RecyclerView) viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.RVStories);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(R.id.RVStories)");
        this.rcyInstaStory = (RecyclerView) viewFindViewById5;
        View viewFindViewById6 = findViewById(R.id.txt_nodata);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(R.id.txt_nodata)");
        this.txtNoData = (TextView) viewFindViewById6;
        View viewFindViewById7 = findViewById(R.id.tvViewStories);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(R.id.tvViewStories)");
        this.txtViewStories = (TextView) viewFindViewById7;
        this.progressBar = (ProgressBar) findViewById(R.id.pr_loading_bar);
        ImageView imageView = this.imgTvLogIn;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgTvLogIn");
            throw null;
        }
        imageView.setOnClickListener(new MultiClickListener(2, this));
        findViewById(R.id.back).setOnClickListener(new MultiActionClickListener(1, this));
        findViewById(R.id.RLLoginInstagram).setOnClickListener(new ActionClickListener3(this, 1));
        // Declared through LinearLayoutManager, which GridLayoutManager extends. The stories grid
        // has 2 columns, and the vertical orientation set below matches the grid's default.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = this.rcyInstaStory;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcyInstaStory");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.rcyInstaStory;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcyInstaStory");
            throw null;
        }
        recyclerView2.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // A span count of 1 turned horizontal makes the tray a single scrolling row.
        LinearLayoutManager linearLayoutManager2 = new GridLayoutManager(this, 1);
        getUserList().setLayoutManager(linearLayoutManager2);
        getUserList().setNestedScrollingEnabled(false);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        // isInstaLogin returns a boxed Boolean; the check below throws NullPointerException with
        // its own message before the if unboxes it.
        Boolean isInstaLogin = AppPreferences.getInstance(this).isInstaLogin();
        Intrinsics.checkNotNullExpressionValue(isInstaLogin, "getInstance(this).getBoo…refsShare.IS_INSTA_LOGIN)");
        // Logged in: the login views are hidden, the fetch starts and the switch is ticked, and
        // return skips the logged-out branch.
        if (isInstaLogin) {
            showStoriesView();
            loadStories();
            SwitchCompat switchCompat = this.mSwitchLogin;
            if (switchCompat != null) {
                switchCompat.setChecked(true);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSwitchLogin");
                throw null;
            }
        }
        // Logged out: the login image and row stay visible, no fetch starts, and the switch is
        // cleared.
        SwitchCompat switchCompat2 = this.mSwitchLogin;
        if (switchCompat2 != null) {
            switchCompat2.setChecked(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSwitchLogin");
            throw null;
        }
    }

    public final RecyclerView getUserList() {
        RecyclerView recyclerView = this.mRVUserList;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRVUserList");
        throw null;
    }

    /**
     * Swaps the header to the stories title and hides the login image and row; both callers run it
     * before loadStories.
     */
    public final void showStoriesView() {
        TextView textView = this.txtViewStories;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtViewStories");
            throw null;
        }
        textView.setText(getResources().getString(R.string.stories));
        ImageView imageView = this.imgTvLogIn;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgTvLogIn");
            throw null;
        }
        imageView.setVisibility(View.GONE);
        LinearLayout linearLayout = this.llLogIn;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("llLogIn");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Everything, including the super call and the uninitialized-view throws, sits inside the
        // try, so failures are printed instead of ending the activity.
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Only request code 100 with RESULT_OK is handled; any other result leaves the
            // switch and views as they were. The login flag is re-read from preferences, not from
            // the intent.
            if (requestCode == 100 && resultCode == RESULT_OK) {
                Boolean isInstaLogin = AppPreferences.getInstance(this).isInstaLogin();
                Intrinsics.checkNotNullExpressionValue(isInstaLogin, "getInstance(this).getBoo…refsShare.IS_INSTA_LOGIN)");
                if (isInstaLogin) {
                    SwitchCompat switchCompat = this.mSwitchLogin;
                    if (switchCompat != null) {
                        switchCompat.setChecked(true);
                        showStoriesView();
                        loadStories();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwitchLogin");
                        throw null;
                    }
                } else {
                    SwitchCompat switchCompat2 = this.mSwitchLogin;
                    if (switchCompat2 != null) {
                        switchCompat2.setChecked(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwitchLogin");
                        throw null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
