/*
 * Base model holding only display_type, which starts at 0 and is inherited by InstaUserModel.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.models;

public class BannerModel {

    public int display_type = 0;

    public int getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }
}
