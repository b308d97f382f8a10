/*
 * User profile model whose snake_case field names match the JSON keys Gson reads when the activity
 * decodes the "user" extra. It converts to and from UserModel, the database-side row model. The
 * static convert copies identity fields and the plain picture URL. The UserModel constructor
 * instead copies the HD picture URLs and biography and leaves both flags false. Friendship_status
 * nests five boolean flags.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.models;

public class InstaUserModel extends BannerModel {

    /**
     * Numeric user id, converted to and from UserModel's string user_id.
     */
    public long pk;
    public String full_name;
    public boolean is_private = false;
    public String profile_pic_url;
    public String profile_pic_url_hd;
    public String username;

    public boolean is_verified = false;

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String biography;
    public String profile_pic_id;
    /**
     * Private but still filled by Gson, which sets fields directly; null when the JSON has no
     * friendship_status object.
     */
    private InstaUserModel.Friendship_status friendship_status;

    /**
     * Copies username, both flags, name and dp into a new model; profile_pic_url_hd and biography
     * stay null. pk comes from Long.parseLong, so a user_id of "12345" gives 12345, while a null
     * or non-numeric id throws NumberFormatException.
     */
    public static InstaUserModel convert(UserModel userModel) {
        InstaUserModel instaUserModel = new InstaUserModel();
        instaUserModel.setUsername(userModel.getUsername());
        instaUserModel.setIs_private(userModel.isIs_private());
        instaUserModel.setIs_verified(userModel.isIs_verified());
        instaUserModel.setPk(Long.parseLong(userModel.getUser_id()));
        instaUserModel.setFull_name(userModel.getName());
        instaUserModel.setProfile_pic_url(userModel.getDp());
        return instaUserModel;
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long v) {
        this.pk = v;
    }

    public String getFull_name() {
        return this.full_name;
    }

    public void setFull_name(String v) {
        this.full_name = v;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String v) {
        this.username = v;
    }

    public String getProfile_pic_id() {
        return this.profile_pic_id;
    }

    public void setProfile_pic_id(String v) {
        this.profile_pic_id = v;
    }

    public String getProfile_pic_url_hd() {
        return this.profile_pic_url_hd;
    }

    public void setProfile_pic_url_hd(String v) {
        this.profile_pic_url_hd = v;
    }


    public String getProfile_pic_url() {
        return this.profile_pic_url;
    }

    public void setProfile_pic_url(String v) {
        this.profile_pic_url = v;
    }

    public boolean isIs_private() {
        return this.is_private;
    }

    public void setIs_private(boolean v) {
        this.is_private = v;
    }

    public boolean isIs_verified() {
        return this.is_verified;
    }

    public void setIs_verified(boolean v) {
        this.is_verified = v;
    }

    /**
     * Gson uses this no-arg constructor, so field initializers such as is_private = false and
     * display_type = 0 hold for keys absent from the JSON.
     */
    public InstaUserModel() {

    }

    /**
     * Unlike convert, this takes the picture from hd_dp rather than dp and fills
     * profile_pic_url_hd from hd_dp2 and biography from description. It never copies the two
     * flags, which keep their default false. The same Long.parseLong rule applies to user_id.
     */
    public InstaUserModel(UserModel userModel) {
        this.setPk(Long.parseLong(userModel.getUser_id()));
        this.setProfile_pic_url(userModel.getHd_dp());
        this.setProfile_pic_url_hd(userModel.getHd_dp2());
        this.setUsername(userModel.getUsername());
        this.setFull_name(userModel.getName());
        this.setBiography(userModel.getDescription());
    }


    public Friendship_status getFriendship_status() {
        return friendship_status;
    }

    public void setFriendship_status(Friendship_status friendship_status) {
        this.friendship_status = friendship_status;
    }

    public static class Friendship_status {

        private boolean following;
        private boolean is_private;
        private boolean incoming_request;
        private boolean outgoing_request;
        private boolean is_bestie;

        public boolean isFollowing() {
            return following;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public boolean isIs_private() {
            return is_private;
        }

        public void setIs_private(boolean is_private) {
            this.is_private = is_private;
        }

        public boolean isIncoming_request() {
            return incoming_request;
        }

        public void setIncoming_request(boolean incoming_request) {
            this.incoming_request = incoming_request;
        }

        public boolean isOutgoing_request() {
            return outgoing_request;
        }

        public void setOutgoing_request(boolean outgoing_request) {
            this.outgoing_request = outgoing_request;
        }

        public boolean isIs_bestie() {
            return is_bestie;
        }

        public void setIs_bestie(boolean is_bestie) {
            this.is_bestie = is_bestie;
        }
    }
}
