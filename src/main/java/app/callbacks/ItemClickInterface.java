package app.callbacks;

/**
 * Tap on an item of a downloads grid (InstaDownloadAdapter); the fragment showing the grid opens it.
 */
public interface ItemClickInterface {
    void onItemClick(int position);
}
