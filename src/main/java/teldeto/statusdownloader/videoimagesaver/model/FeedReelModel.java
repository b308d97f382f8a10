/*
 * Holds one reel from a detail reply: a long id and a list of media items, both filled by Gson;
 * only the id has a setter.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedReelModel implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("items")
    private ArrayList<ItemModel> items;

    public long getId() {
        return this.id;
    }

    public ArrayList<ItemModel> getItems() {
        return this.items;
    }

    public void setId(long id) {
        this.id = id;
    }
}
