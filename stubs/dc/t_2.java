package dc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Stand-in for Twitter Kit's VideoInfo model (not served): u is variants; a_2 is a Variant, whose u is url.
public final class t_2 {
    @SerializedName("variants")
    public List<a_2> u;

    public static final class a_2 {
        @SerializedName("url")
        public String u;
    }
}
