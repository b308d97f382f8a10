package teldeto.statusdownloader.videoimagesaver.model;

/**
 * One owner in the Facebook story tray: the id that opens their stories, their name and avatar.
 */
public class FbStoryModel {

    public String storyId;

    public String name;

    public String dp;

    public FbStoryModel(String storyId, String name, String dp) {
        this.storyId = storyId;
        this.name = name;
        this.dp = dp;
    }

    public String getStoryId() {
        return this.storyId;
    }

    public String getName() {
        return this.name;
    }

    public String getDp() {
        return this.dp;
    }

}
