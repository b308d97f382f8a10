package teldeto.statusdownloader.videoimagesaver.model;

/**
 * One file queued for download: the remote path, the name it is saved under, and its type
 * ("photo" or "video").
 */
public class DownloadModel {

    public String path;

    public String name;

    public String type;

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

}
