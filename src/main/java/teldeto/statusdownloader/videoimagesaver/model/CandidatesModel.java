package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One picture size of an item; url is where it is served.
 */
public class CandidatesModel implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
