package n5;

// Stand-in for the Mobile Ads LoadAdError (not served); noFill is the answer of an ad server with nothing to serve.
public class j_2 extends a_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public j_2(int code, String message) {
        super(code, message);
    }

    public static j_2 noFill() {
        return new j_2(ERROR_CODE_NO_FILL, "No fill.");
    }
}
