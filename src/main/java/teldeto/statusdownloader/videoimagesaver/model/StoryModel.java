/*
 * Top of the story reply returned by getStoriesApi: a status string and a tray list of TrayModel
 * entries, each naming one user.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryModel implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("tray")
    private ArrayList<TrayModel> tray;

    public String getStatus() {
        return this.status;
    }

    public ArrayList<TrayModel> getTray() {
        return this.tray;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
