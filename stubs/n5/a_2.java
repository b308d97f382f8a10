package n5;

// Stand-in for the Mobile Ads AdError (not served): an error code and its message.
public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
