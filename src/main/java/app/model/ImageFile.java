package app.model;

/** An image on the device: its file path, its folder's name, and how often it is picked. */
public class ImageFile {
    public String path;
    public String bucketName;
    public int selectCount;
}
