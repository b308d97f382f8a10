/*
 * One child of a multi-item post: a list of display resources, an is_video flag and a video url,
 * all filled by Gson.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NodeModel implements Serializable {

    @SerializedName("display_resources")
    private List<DisplayResourceModel> display_resources;

    @SerializedName("is_video")
    private boolean is_video;

    @SerializedName("video_url")
    private String video_url;


    public List<DisplayResourceModel> getDisplay_resources() {
        return display_resources;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * False when the is_video key is absent, so such a node reads as an image.
     */
    public boolean isIs_video() {
        return is_video;
    }

}
