package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

// Stand-in for Twitter Kit's Tweet model (not served): the fields the app reads.
public final class Tweet {
    @SerializedName("extended_entities")
    public TweetEntities extendedEntities;
    @SerializedName("entities")
    public TweetEntities entities;
}
