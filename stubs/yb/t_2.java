package yb;

// Stand-in for Twitter Kit's TwitterSession (not served): no user signs in here.
public final class t_2 {
}
