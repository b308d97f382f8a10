package app.callbacks;

/**
 * The screen an FbStoryAdapter belongs to (FacebookDownloadFragment): a tap on a story account loads
 * that account's stories there.
 */
public interface FbStoryClickListener {
}
