package app.callback;

/** Told when a list's selection changed: a folder or a photo was picked. */
public interface Callback<T> {
    void onUpdate();
}
