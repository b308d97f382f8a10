package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Alias: com.bumptech.glide.Glide's static entry points. */
public final class b_2 {
    private b_2() {
    }

    public static RequestManager e(Context context) {
        return Glide.with(context);
    }

    public static RequestManager f(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManagerRetriever c(Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }
}
