package dc;

import com.google.gson.annotations.SerializedName;

// Stand-in for Twitter Kit's MediaEntity model (not served): D is type, E is video_info, z is media_url_https.
public final class MediaEntity {
    @SerializedName("type")
    public String D;
    @SerializedName("video_info")
    public t_2 E;
    @SerializedName("media_url_https")
    public String z;
}
