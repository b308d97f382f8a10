package yb;

// Stand-in for Twitter Kit's DefaultLogger (not served): logs nothing.
public final class d_2 {
    public d_2(int level) {
    }
}
