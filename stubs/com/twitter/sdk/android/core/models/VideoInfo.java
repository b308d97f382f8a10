package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Stand-in for Twitter Kit's VideoInfo model (not served).
public final class VideoInfo {
    @SerializedName("variants")
    public List<Variant> variants;

    public static final class Variant {
        @SerializedName("url")
        public String url;
    }
}
