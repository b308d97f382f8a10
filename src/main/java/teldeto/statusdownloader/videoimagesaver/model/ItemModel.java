/*
 * Describes one media item in a reel: its id, its image versions, a numeric media type and a list
 * of video versions, all filled by Gson.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("image_versions2")
    private ImageVersionModel image_versions2;

    /**
     * An int field, so a missing media_type reads 0 rather than null.
     */
    @SerializedName("media_type")
    private int media_type;

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("video_versions")
    private ArrayList<VersionVideoModel> video_versions;

    public String getId() {
        return this.id;
    }

    public ImageVersionModel getImage_versions2() {
        return this.image_versions2;
    }

    public int getMedia_type() {
        return this.media_type;
    }

    public ArrayList<VersionVideoModel> getVideo_versions() {
        return this.video_versions;
    }

    public void setId(String str) {
        this.id = str;
    }
}
