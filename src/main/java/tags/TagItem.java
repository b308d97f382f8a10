package tags;

/** One tag set of a hashtag category: its title and the tags themselves. */
public class TagItem {
    public String tagName;
    public String tagNameDetail;
}
