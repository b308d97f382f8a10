/*
 * Holds app update settings parsed by Gson: an app id, live and update flags, a new package name,
 * an update type code and a version code string.
 */
package teldeto.statusdownloader.videoimagesaver.model;

import com.google.gson.annotations.SerializedName;

public class UpdateModel {

    @SerializedName("app_id")
    private Integer appId;

    @SerializedName("app_live_status")
    private boolean appLiveStatus;

    @SerializedName("new_package")
    private String newPackage;

    @SerializedName("updated_status")
    private boolean updatedStatus;

    /**
     * Integer fields stay null when their keys are missing, and boolean flags read false, so a
     * missing flag cannot be told apart from false.
     */
    @SerializedName("updated_type")
    private Integer updatedType;

    /**
     * Kept as a String, so comparing versions requires parsing first; a plain string compare puts
     * "10" before "9".
     */
    @SerializedName("version_code")
    private String versionCode;

    public Integer getAppId() {
        return this.appId;
    }

    public boolean getAppLiveStatus() {
        return this.appLiveStatus;
    }

    public String getNewPackage() {
        return this.newPackage;
    }

    public boolean getUpdatedStatus() {
        return this.updatedStatus;
    }

    public Integer getUpdatedType() {
        return this.updatedType;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public void setAppId(Integer num) {
        this.appId = num;
    }

    public void setNewPackage(String str) {
        this.newPackage = str;
    }

    public void setUpdatedType(Integer num) {
        this.updatedType = num;
    }

    public void setVersionCode(String str) {
        this.versionCode = str;
    }
}
