/*
 * Wraps the candidates list of an item's image versions; getCandidates() returns the list Gson
 * filled, or null when the reply has none.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageVersionModel implements Serializable {

    @SerializedName("candidates")
    private ArrayList<CandidatesModel> candidates;

    public ArrayList<CandidatesModel> getCandidates() {
        return candidates;
    }

}
