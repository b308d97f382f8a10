package x6;

// Stand-in for Twitter Kit's Result (not served): s is the data.
public final class mh1 {
    public final Object s;

    public mh1(Object data) {
        this.s = data;
    }
}
