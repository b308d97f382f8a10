package dpmodel;

/** One frame of the creator's ring-category list. */
public class DpImage {
    public String categoryName;
    public Boolean selected;
    public String url;
    public String path;
    public boolean isPro;
}
