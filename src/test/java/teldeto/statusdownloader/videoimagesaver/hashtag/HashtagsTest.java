/*
 * Walks the hashtag screens from the main hub: categories loaded from the server into
 * TagHomeActivity, a category's sets in TagSubCategoryActivity, and one set's tags in
 * TagDetailsActivity, copied to the clipboard. next() turns each started intent into the following
 * activity, so each screen is built from exactly what the one before sent. The static
 * TagHomeActivity.tagList is shared across screens and tests and is cleared after each test. The
 * second test also hands a refused 401 response straight to TagHomeCallback to check that the
 * screen is left as it was.
 */
package teldeto.statusdownloader.videoimagesaver.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.waitFor;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.common.AppCounters;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.admodels.InterFaceForAdsAPI;
import teldeto.statusdownloader.videoimagesaver.model.HashTagModel;

/** Hashtag categories from the app's own server, a category's sets, a set's details and copy. */
@RunWith(RobolectricTestRunner.class)
public class HashtagsTest {

    /**
     * tagList is static and filled from the server, so without clearing, its entries would carry
     * over into the next test's counts.
     */
    @After
    public void resetSharedState() {
        TagHomeActivity.tagList.clear();
        AppCounters.clickCount = 0;
    }

    /**
     * Idles the main looper for 200 ms so the click's posted work starts the activity, asserts
     * that the intent targets the expected class, and builds that activity from the intent, extras
     * included.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void categorySetDetailsAndCopy() throws Exception {
        ReplacementServer.start();
        ActivityMain hub = Robolectric.buildActivity(ActivityMain.class).setup().get();
        hub.binding.homeContent.tagHomeImage.performClick();
        TagHomeActivity home = next(hub, TagHomeActivity.class);
        RecyclerView grid = home.findViewById(R.id.grid);
        // Only once the adapter is set are the grid measured and laid out, which creates the child
        // views read below.
        waitFor(() -> grid.getAdapter() != null);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // the empty "Funny" group is left out
        assertEquals(3, grid.getAdapter().getItemCount());
        // Position 1 is Food, the category the click below opens.
        assertEquals("Food", ((TextView) grid.getChildAt(1).findViewById(R.id.hashtagtext)).getText().toString());
        assertFalse(home.swipeRefreshLayout.isRefreshing());

        grid.getChildAt(1).performClick();
        TagSubCategoryActivity category = next(home, TagSubCategoryActivity.class);
        assertEquals("Food", ((TextView) category.findViewById(R.id.text)).getText().toString());
        GridView sets = category.findViewById(R.id.list_view);
        // Food has two sets; getView builds the row for position 1 directly, without a layout
        // pass.
        assertEquals(2, sets.getAdapter().getCount());
        android.view.View dessert = sets.getAdapter().getView(1, null, sets);
        assertEquals("Dessert", ((TextView) dessert.findViewById(R.id.txtName)).getText().toString());

        dessert.performClick();
        TagDetailsActivity details = next(category, TagDetailsActivity.class);
        String tags = "#dessert #cake #chocolate #sweettooth";
        assertEquals(tags, details.getTxtTags().getText().toString());
        // The count is formatted through the hashtag_count string with the number of tags, "4" for
        // the four tags above.
        assertEquals(details.getString(R.string.hashtag_count, "4"), ((TextView) details.findViewById(R.id.txtTagCount)).getText().toString());
        // The Instagram button copies the full tag text to the clipboard.
        details.findViewById(R.id.btn_instagram).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(tags, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Calls the layout's refresh listener directly, read from SwipeRefreshLayout's private
     * mListener field by reflection, because no swipe gesture is simulated.
     */
    private static void pull(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    @Test
    public void refreshLoadsAgainAndARefusedAnswerChangesNothing() throws Exception {
        ReplacementServer.start();
        TagHomeActivity home = Robolectric.buildActivity(TagHomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.grid);
        // The first load must end before pulling; a refresh installs a new adapter, which is how
        // the second load is detected.
        waitFor(() -> !home.swipeRefreshLayout.isRefreshing());
        RecyclerView.Adapter<?> first = grid.getAdapter();
        pull(home.swipeRefreshLayout);
        assertTrue(home.swipeRefreshLayout.isRefreshing());
        waitFor(() -> grid.getAdapter() != first && !home.swipeRefreshLayout.isRefreshing());
        // the shared list is cleared before the refill
        assertEquals(3, grid.getAdapter().getItemCount());

        TagSubCategoryActivity category = Robolectric.buildActivity(TagSubCategoryActivity.class,
                new Intent().putExtra("category", "Popular")).setup().get();
        // The sub-category count is checked right after the pull, with no waiting.
        pull(category.swipeRefresh);
        assertEquals(2, ((GridView) category.findViewById(R.id.list_view)).getAdapter().getCount());

        // The server refuses a wrong key; the screen keeps its list and its spinner, and shows no message.
        Call<HashTagModel> call = new Retrofit.Builder().baseUrl("http://hashtags.example/api/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(InterFaceForAdsAPI.class).getHashTagCategory("wrong-key");
        // Executed on the test thread; the server must answer the wrong key with 401.
        Response<HashTagModel> refused = call.execute();
        assertEquals(401, refused.code());
        // The spinner is switched on first so that it staying on is a visible result.
        home.swipeRefreshLayout.setRefreshing(true);
        // Passing the refused response straight to the callback checks that it neither changes
        // tagList nor stops the refresh.
        new TagHomeCallback(home).onResponse(call, refused);
        assertTrue(home.swipeRefreshLayout.isRefreshing());
        assertEquals(3, TagHomeActivity.tagList.size());
    }
}
