package dc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Stand-in for Twitter Kit's TweetEntities model (not served): c is media.
public final class o_2 {
    @SerializedName("media")
    public List<MediaEntity> c;
}
