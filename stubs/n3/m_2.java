package n3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Alias: com.bumptech.glide.load.engine.DiskCacheStrategy's constants in their shrunk names: {@code a}
 * is NONE (the one Glide's own load(Drawable) applies), {@code c} the third kept one, RESOURCE.
 */
public final class m_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy c = DiskCacheStrategy.RESOURCE;

    private m_2() {
    }
}
