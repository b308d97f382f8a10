package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One post's media: a video url, its picture sizes, and the children of a multi-item post.
 */
public class ShortcodeMediaModel implements Serializable {

    @SerializedName("display_resources")
    private List<DisplayResourceModel> display_resources;

    @SerializedName("edge_sidecar_to_children")
    private EdgeSidecarToChildrenModel edge_sidecar_to_children;

    @SerializedName("is_video")
    private boolean is_video;

    @SerializedName("video_url")
    private String video_url;

    public List<DisplayResourceModel> getDisplay_resources() {
        return display_resources;
    }

    public EdgeSidecarToChildrenModel getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }
}
