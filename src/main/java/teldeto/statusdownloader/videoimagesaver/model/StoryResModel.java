/*
 * Pairs a download url with a file name; both fields are public and can also be changed through
 * setters.
 */
package teldeto.statusdownloader.videoimagesaver.model;

public class StoryResModel {

    public String FileName;

    public String url;

    /**
     * Takes url first and then fileName; swapping them still compiles because both are Strings.
     */
    public StoryResModel(String url, String fileName) {
        this.url = url;
        this.FileName = fileName;
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getUrl() {
        return this.url;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
