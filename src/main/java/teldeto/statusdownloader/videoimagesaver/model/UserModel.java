/*
 * Describes the user of a tray entry: a full name, a numeric pk and a profile picture url, each
 * filled by Gson from the key of the same name.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserModel implements Serializable {

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("pk")
    private long pk;

    @SerializedName("profile_pic_url")
    private String profile_pic_url;

    public String getFull_name() {
        return this.full_name;
    }

    public long getPk() {
        return this.pk;
    }

    public String getProfile_pic_url() {
        return this.profile_pic_url;
    }

}
