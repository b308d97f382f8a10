package c4;

import com.bumptech.glide.request.RequestOptions;

/** Alias: com.bumptech.glide.request.RequestOptions. */
public class g_2 extends RequestOptions {
}
