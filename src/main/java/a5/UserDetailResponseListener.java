package a5;

import k9.UserInfoResponseListener;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * Reply of ActivityDpImageShow's user-info request with the login cookie, read as the one without
 * it: the HD picture is shown; a reply without one falls back to the app's server (requestProfilePicById).
 */
public final class UserDetailResponseListener extends UserInfoResponseListener {
    public UserDetailResponseListener(ActivityDpImageShow activity) {
        super(activity);
    }
}
