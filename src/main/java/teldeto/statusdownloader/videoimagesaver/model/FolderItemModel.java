/*
 * Plain holder for a folder's display name, path, cover image and item count, filled through
 * setters rather than by parsing.
 */
package teldeto.statusdownloader.videoimagesaver.model;

public class FolderItemModel {

    public String Foldername;

    public String FolderPath;

    public String FolderImage;

    /**
     * The count is kept as a String, so it can be shown as it is but must be parsed before any
     * arithmetic.
     */
    public String TotalItem;

    public String getFolderImage() {
        return this.FolderImage;
    }

    public String getFolderPath() {
        return this.FolderPath;
    }

    public String getFoldername() {
        return this.Foldername;
    }

    public String getTotalItem() {
        return this.TotalItem;
    }

    public void setFolderImage(String str) {
        this.FolderImage = str;
    }

    public void setFolderPath(String str) {
        this.FolderPath = str;
    }

    public void setFoldername(String str) {
        this.Foldername = str;
    }

    public void setTotalItem(String str) {
        this.TotalItem = str;
    }
}
