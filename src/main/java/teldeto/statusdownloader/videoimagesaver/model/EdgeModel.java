/*
 * Wraps one child entry of a multi-item post; Gson fills node from the node key, and getNode()
 * returns it or null.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EdgeModel implements Serializable {

    @SerializedName("node")
    private NodeModel node;


    public NodeModel getNode() {
        return node;
    }

}
