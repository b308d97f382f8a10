/*
 * One tray entry of a story reply: a string id and the UserModel it belongs to, filled by Gson
 * from the id and user keys.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrayModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("user")
    private UserModel user;


    public String getId() {
        return this.id;
    }

    public UserModel getUser() {
        return this.user;
    }

    public void setId(String str) {
        this.id = str;
    }
}
