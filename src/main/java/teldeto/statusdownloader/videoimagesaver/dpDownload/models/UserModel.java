/*
 * Database-side user model. id, description, dp, hd_dp, user_id, username, name, is_private and
 * is_verified mirror the User table's columns, while hd_dp2 and createdDate have no column there.
 * convert builds one from an InstaUserModel.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.models;

public class UserModel {

    /**
     * Matches the table's auto-assigned id key; convert leaves it at 0.
     */
    private int id;
    private String description;
    private String dp;
    private String hd_dp;
    private String hd_dp2;
    private boolean is_private;

    /**
     * Copies username, both flags, name and pk, turning pk 12345 into user_id "12345". dp and
     * hd_dp both take profile_pic_url, so profile_pic_url_hd is not carried over, and id,
     * description, hd_dp2 and createdDate keep their defaults. Passing the result to
     * InstaUserModel.convert restores username, flags, pk, full name and profile_pic_url.
     */
    public static UserModel convert(InstaUserModel userModel) {
        UserModel instaUserModel = new UserModel();
        instaUserModel.setUsername(userModel.getUsername());
        instaUserModel.setIs_private(userModel.isIs_private());
        instaUserModel.setIs_verified(userModel.isIs_verified());
        instaUserModel.setUser_id("" + userModel.getPk());
        instaUserModel.setName(userModel.getFull_name());
        instaUserModel.setDp(userModel.getProfile_pic_url());
        instaUserModel.setHd_dp(userModel.getProfile_pic_url());
        return instaUserModel;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;
    private String name;
    private String createdDate;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    private String username;

    public boolean isIs_private() {
        return this.is_private;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public boolean isIs_verified() {
        return is_verified;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    private boolean is_verified;

    public int getId() {
        return this.id;
    }

    public void setId(int v) {
        this.id = v;
    }


    public String getDescription() {
        return this.description;
    }

    public void setDescription(String v) {
        this.description = v;
    }


    public String getDp() {
        return this.dp;
    }

    public void setDp(String v) {
        this.dp = v;
    }


    public String getHd_dp() {
        return this.hd_dp;
    }

    public void setHd_dp(String v) {
        this.hd_dp = v;
    }


    public String getHd_dp2() {
        return this.hd_dp2;
    }

    public void setHd_dp2(String v) {
        this.hd_dp2 = v;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String v) {
        this.name = v;
    }


    public String getCreatedDate() {
        return this.createdDate;
    }

    public void setCreatedDate(String v) {
        this.createdDate = v;
    }


}
