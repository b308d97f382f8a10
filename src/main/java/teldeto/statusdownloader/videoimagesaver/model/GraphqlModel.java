/*
 * Holds the graphql block of a reply, exposing a single media item, a user, or both; Gson fills
 * each from its own key and leaves a missing one null.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GraphqlModel implements Serializable {

    @SerializedName("shortcode_media")
    private ShortcodeMediaModel shortcode_media;

    @SerializedName("user")
    public ModelUser model_user;


    public ShortcodeMediaModel getShortcode_media() {
        return shortcode_media;
    }

    public ModelUser getUser_media() {
        return model_user;
    }

}
