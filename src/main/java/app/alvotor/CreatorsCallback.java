/*
 * Handles the Retrofit reply to the creators request. On a 200 reply whose body reports status, it
 * merges each category's id, name and image previews into static lists and a map on
 * ApplicationDownloader. It then rebuilds rawList and albums as DpCategory entries from those
 * shared lists and calls DpScrollableActivity.onDataLoaded. The activity's loadingView is hidden
 * on failure, on any exception, and before the rebuild. The shared state outlives each call, so a
 * later reply merges into what an earlier one stored.
 */
package app.alvotor;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dpmodel.DpCategory;
import dpmodel.DpImage;

import kotlin.jvm.internal.Intrinsics;

import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpScrollableActivity;
import teldeto.statusdownloader.videoimagesaver.model.DpCreaterModel;

public final class CreatorsCallback implements Callback<DpCreaterModel> {
    /**
     * Supplies loadingView to hide, and is passed to onDataLoaded once the categories are rebuilt.
     */
    public final DpScrollableActivity activity;

    public CreatorsCallback(DpScrollableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<DpCreaterModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A reply that fails to arrive or to parse into categories ends the loading too.
        this.activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call<DpCreaterModel> call, Response<DpCreaterModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Any status other than 200, including other 2xx codes, returns before the shared
            // lists or the loading view are touched.
            if (response.code() != 200) {
                return;
            }
            Object body = response.body();
            // A null body or a false isStatus also returns here, before any shared state changes.
            if (body == null || !((DpCreaterModel) body).isStatus()) {
                return;
            }
            // An empty data list skips this loop and goes straight to the rebuild, which then
            // lists only categories stored by earlier replies.
            int size = ((DpCreaterModel) response.body()).getData().size();
            for (int categoryIndex = 0; categoryIndex < size; categoryIndex++) {
                // The shared lists only grow when a value is new, so repeated loads add no
                // duplicates. bucketIds records the category index, not the id.
                if (!ApplicationDownloader.bucketNames.contains(String.valueOf(((DpCreaterModel) response.body()).getData().get(categoryIndex).getId()))) {
                    ApplicationDownloader.bucketNames.add(String.valueOf(((DpCreaterModel) response.body()).getData().get(categoryIndex).getId()));
                }
                if (!ApplicationDownloader.bucketIds.contains(Integer.valueOf(categoryIndex))) {
                    ApplicationDownloader.bucketIds.add(Integer.valueOf(categoryIndex));
                }
                // A name is added with each new id, so names and ids stay paired by index even
                // when two categories share a name.
                if (ApplicationDownloader.folderNames.size() < ApplicationDownloader.bucketNames.size()) {
                    ApplicationDownloader.folderNames.add(((DpCreaterModel) response.body()).getData().get(categoryIndex).getCat_name());
                }
                // Only the value 1 is put in positions here, and only once across all replies.
                if (!ApplicationDownloader.positions.contains(1)) {
                    ApplicationDownloader.positions.add(1);
                }
                // One list per category is shared by all its images. For a category with three
                // images that all have cat_id 7, the map ends with "7" holding all three; if the
                // images had cat_ids 7 and 8, both keys would hold that same full list.
                ArrayList categoryImages = new ArrayList();
                int imageCount = ((DpCreaterModel) response.body()).getData().get(categoryIndex).getImage().size();
                int imageIndex = 0;
                while (imageIndex < imageCount) {
                    DpImage dpImage = new DpImage();
                    String.valueOf(((DpCreaterModel) response.body()).getData().get(categoryIndex).getImage().get(imageIndex).getCat_id());
                    dpImage.categoryName = ((DpCreaterModel) response.body()).getData().get(categoryIndex).getCat_name();
                    dpImage.selected = Boolean.FALSE;
                    dpImage.url = ((DpCreaterModel) response.body()).getData().get(categoryIndex).getImage().get(imageIndex).getPreview();
                    categoryImages.add(dpImage);
                    HashMap<String, ArrayList<DpImage>> foldersByBucket = ApplicationDownloader.imageFoldersByBucket;
                    Intrinsics.checkNotNullExpressionValue(foldersByBucket, "stringArrayListHashMap");
                    // put replaces any earlier list under the key, so a repeated load replaces a
                    // category's images instead of appending to them.
                    foldersByBucket.put(String.valueOf(((DpCreaterModel) response.body()).getData().get(categoryIndex).getImage().get(imageIndex).getCat_id()), categoryImages);
                    imageIndex++;
                }
            }
        } catch (Exception e) {
            // A parsing exception stops here: the loading view is hidden, and any data added so
            // far stays in the shared lists.
            e.printStackTrace();
            this.activity.loadingView.setVisibility(View.GONE);
            return;
        }
        try {
            // rawList and albums start empty on every successful reply, while bucketNames and
            // folderNames keep growing, so categories from earlier replies are listed again.
            ApplicationDownloader.rawList = new ArrayList<>();
            ApplicationDownloader.albums = new ArrayList<>();
            View view = this.activity.loadingView;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.GONE);
            // folderNames.get(categoryIndex) needs folderNames to be at least this long, which the
            // size check in the first loop keeps.
            int categoryCount = ApplicationDownloader.bucketNames.size();
            for (int categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {
                // Each category gets a new list, handed to its DpCategory, so categories don't
                // share images and the static field ends pointing at the last category's list.
                ApplicationDownloader.unusedList = new ArrayList<>();
                DpCategory dpCategory = new DpCategory(ApplicationDownloader.folderNames.get(categoryIndex), ApplicationDownloader.unusedList);
                ApplicationDownloader.rawList.add(dpCategory);
                ApplicationDownloader.albums.add(dpCategory);
                // The map was keyed by each image's cat_id, so this lookup finds images only where
                // that cat_id equals the category's id; otherwise the category is added with no
                // images.
                String categoryId = "" + ApplicationDownloader.bucketNames.get(categoryIndex);

                Intrinsics.checkNotNullParameter(categoryId, "str");
                HashMap<String, ArrayList<DpImage>> imageFolders = ApplicationDownloader.imageFoldersByBucket;
                Intrinsics.checkNotNullExpressionValue(imageFolders, "stringArrayListHashMap");

                ArrayList<DpImage> categoryImages = imageFolders.get(categoryId);
                int imageCount;
                if (categoryImages == null) {
                    imageCount = 0;
                } else {
                    imageCount = categoryImages.size();
                }
                for (int imageIndex = 0; imageIndex < imageCount; imageIndex++) {
                    ArrayList shownImages = ApplicationDownloader.unusedList;
                    HashMap<String, ArrayList<DpImage>> foldersByBucket = ApplicationDownloader.imageFoldersByBucket;
                    Intrinsics.checkNotNullExpressionValue(foldersByBucket, "stringArrayListHashMap");
                    // The map is not changed inside this loop, so this is the same list read
                    // before it and the index stays in range.
                    ArrayList images = foldersByBucket.get(categoryId);
                    if (images == null) {
                        images = new ArrayList();
                    }
                    shownImages.add(images.get(imageIndex));
                }
            }
            // Reached only when every category was built without an exception.
            DpScrollableActivity.onDataLoaded(this.activity);
            return;
        } catch (Exception e) {
            // An exception during the rebuild hides the loading view and skips onDataLoaded;
            // rawList and albums keep the categories added before it.
            try {
                View loadingView = this.activity.loadingView;
                Intrinsics.checkNotNull(loadingView);
                loadingView.setVisibility(View.GONE);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
