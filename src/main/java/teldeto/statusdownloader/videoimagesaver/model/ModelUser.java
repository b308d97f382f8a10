/*
 * Holds a user's profile picture url, which Gson fills from profile_pic_url_hd and
 * getProfile_url() returns.
 */
package teldeto.statusdownloader.videoimagesaver.model;

public class ModelUser {

    public String profile_pic_url_hd;

    public String getProfile_url() {
        return this.profile_pic_url_hd;
    }

}
