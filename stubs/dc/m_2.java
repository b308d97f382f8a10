package dc;

import com.google.gson.annotations.SerializedName;

// Stand-in for Twitter Kit's Tweet model (not served): the fields the app reads, e is extended_entities, d is entities.
public final class m_2 {
    @SerializedName("extended_entities")
    public o_2 e;
    @SerializedName("entities")
    public o_2 d;
}
