package td;

// Stand-in for Twitter Kit's TwitterException (not served).
public class p extends RuntimeException {
    public p(String message) {
        super(message);
    }

    public p(String message, Throwable cause) {
        super(message, cause);
    }
}
