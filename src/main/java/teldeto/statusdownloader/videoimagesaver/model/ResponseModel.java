/*
 * Top of a post reply; Gson fills graphql from the graphql key, and it is null when that key is
 * absent.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseModel implements Serializable {

    @SerializedName("graphql")
    private GraphqlModel graphql;

    public GraphqlModel getGraphql() {
        return graphql;
    }

}
