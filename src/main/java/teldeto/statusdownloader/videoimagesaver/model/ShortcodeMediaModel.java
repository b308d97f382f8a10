package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

/**
 * One post's media: what a child's NodeModel holds (a video url, its picture sizes), and the
 * children of a multi-item post.
 */
public class ShortcodeMediaModel extends NodeModel {

    @SerializedName("edge_sidecar_to_children")
    private EdgeSidecarToChildrenModel edge_sidecar_to_children;

    public EdgeSidecarToChildrenModel getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }
}
