package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Stand-in for Twitter Kit's TweetEntities model (not served).
public final class TweetEntities {
    @SerializedName("media")
    public List<MediaEntity> media;
}
