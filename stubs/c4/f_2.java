package c4;

import com.bumptech.glide.request.RequestListener;

/** Alias: com.bumptech.glide.request.RequestListener. */
public interface f_2<R> extends RequestListener<R> {
}
