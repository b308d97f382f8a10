/*
 * Top of the detail reply returned by getFullDetailInfoApi; Gson fills an array of reels from the
 * reels_media key, and the array is null if the key is absent.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FullDetailModel implements Serializable {

    @SerializedName("reels_media")
    private FeedReelModel[] reel_feed;

    public FeedReelModel[] getReel_feed() {
        return reel_feed;
    }

}
