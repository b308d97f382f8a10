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
    public final DpScrollableActivity activity;

    public CreatorsCallback(DpScrollableActivity dpScrollableActivity) {
        this.activity = dpScrollableActivity;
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
            // Only code 200 with a non-null body whose status is true is used; anything else
            // returns with nothing changed.
            if (response.code() != 200) {
                return;
            }
            Object body = response.body();
            if (body == null || !((DpCreaterModel) body).isStatus()) {
                return;
            }
            int size = ((DpCreaterModel) response.body()).getData().size();
            for (int i3 = 0; i3 < size; i3++) {
                // The shared lists only grow when a value is new, so repeated loads add no
                // duplicates. bucketIds records the index i3, not the id.
                if (!ApplicationDownloader.bucketNames.contains(String.valueOf(((DpCreaterModel) response.body()).getData().get(i3).getId()))) {
                    ApplicationDownloader.bucketNames.add(String.valueOf(((DpCreaterModel) response.body()).getData().get(i3).getId()));
                }
                if (!ApplicationDownloader.bucketIds.contains(Integer.valueOf(i3))) {
                    ApplicationDownloader.bucketIds.add(Integer.valueOf(i3));
                }
                // A name is added with each new id, so names and ids stay paired by index even
                // when two categories share a name.
                if (ApplicationDownloader.folderNames.size() < ApplicationDownloader.bucketNames.size()) {
                    ApplicationDownloader.folderNames.add(((DpCreaterModel) response.body()).getData().get(i3).getCat_name());
                }
                // positions holds at most a single 1, however many categories arrive.
                if (!ApplicationDownloader.positions.contains(1)) {
                    ApplicationDownloader.positions.add(1);
                }
                // One list per category; every image's cat_id maps to this same list, so it ends
                // holding all of that category's images.
                ArrayList images2 = new ArrayList();
                int size2 = ((DpCreaterModel) response.body()).getData().get(i3).getImage().size();
                int i4 = 0;
                while (i4 < size2) {
                    DpImage dpImage = new DpImage();
                    String.valueOf(((DpCreaterModel) response.body()).getData().get(i3).getImage().get(i4).getCat_id());
                    dpImage.categoryName = ((DpCreaterModel) response.body()).getData().get(i3).getCat_name();
                    dpImage.selected = Boolean.FALSE;
                    dpImage.url = ((DpCreaterModel) response.body()).getData().get(i3).getImage().get(i4).getPreview();
                    images2.add(dpImage);
                    HashMap<String, ArrayList<DpImage>> hashMap = ApplicationDownloader.imageFoldersByBucket;
                    Intrinsics.checkNotNullExpressionValue(hashMap, "stringArrayListHashMap");
                    hashMap.put(String.valueOf(((DpCreaterModel) response.body()).getData().get(i3).getImage().get(i4).getCat_id()), images2);
                    i4++;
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
            // rawList and albums are rebuilt from scratch and hold the same DpCategory objects.
            ApplicationDownloader.rawList = new ArrayList<>();
            ApplicationDownloader.albums = new ArrayList<>();
            View view = this.activity.loadingView;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.GONE);
            int size3 = ApplicationDownloader.bucketNames.size();
            for (int i5 = 0; i5 < size3; i5++) {
                // Each category gets a fresh list, so afterwards unusedList refers to the last
                // category's images.
                ApplicationDownloader.unusedList = new ArrayList<>();
                // folderNames and bucketNames are read at the same index, which pairs them only
                // while both lists grew together.
                DpCategory dpCategory = new DpCategory(ApplicationDownloader.folderNames.get(i5), ApplicationDownloader.unusedList);
                ApplicationDownloader.rawList.add(dpCategory);
                ApplicationDownloader.albums.add(dpCategory);
                // Images are looked up by the category id as text, so they are found only when
                // their cat_id equals that id.
                String str = "" + ApplicationDownloader.bucketNames.get(i5);
                int i1 = DpScrollableActivity.INITIAL_INDEX;

                Intrinsics.checkNotNullParameter(str, "str");
                HashMap<String, ArrayList<DpImage>> hashMap2 = ApplicationDownloader.imageFoldersByBucket;
                Intrinsics.checkNotNullExpressionValue(hashMap2, "stringArrayListHashMap");

                ArrayList<DpImage> arrayList = hashMap2.get(str);
                int i;
                // A missing entry gives zero images and an empty category.
                if (arrayList == null) {
                    i = 0;
                } else {
                    i = arrayList.size();
                }
                for (int i6 = 0; i6 < i; i6++) {
                    ArrayList list = ApplicationDownloader.unusedList;
                    int i7 = DpScrollableActivity.INITIAL_INDEX;
                    HashMap<String, ArrayList<DpImage>> hashMap3 = ApplicationDownloader.imageFoldersByBucket;
                    Intrinsics.checkNotNullExpressionValue(hashMap3, "stringArrayListHashMap");
                    ArrayList list2 = hashMap3.get(str);
                    if (list2 == null) {
                        list2 = new ArrayList();
                    }
                    list.add(list2.get(i6));
                }
            }
            // Called only after every category has been built.
            DpScrollableActivity.onDataLoaded(this.activity);
            return;
        } catch (Exception unused3) {
            try {
                // If building fails, the loading view is hidden and onDataLoaded is not called.
                View view2 = this.activity.loadingView;
                Intrinsics.checkNotNull(view2);
                view2.setVisibility(View.GONE);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
