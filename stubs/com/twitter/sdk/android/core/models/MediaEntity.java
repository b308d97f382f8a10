package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

// Stand-in for Twitter Kit's MediaEntity model (not served).
public final class MediaEntity {
    @SerializedName("type")
    public String type;
    @SerializedName("video_info")
    public VideoInfo videoInfo;
    @SerializedName("media_url_https")
    public String mediaUrlHttps;
}
