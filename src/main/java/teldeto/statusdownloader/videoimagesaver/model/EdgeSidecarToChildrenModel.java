/*
 * Holds the edges list of a multi-item post, with each EdgeModel wrapping a NodeModel; getEdges()
 * returns null when the key is absent.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EdgeSidecarToChildrenModel implements Serializable {

    @SerializedName("edges")
    private List<EdgeModel> edges;


    public List<EdgeModel> getEdges() {
        return edges;
    }

}
