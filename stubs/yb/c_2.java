package yb;

// Stand-in for Twitter Kit's Callback (not served): c is failure, d is success.
public abstract class c_2<T> {
    public abstract void c(td.p exception);

    public abstract void d(x6.mh1 result);
}
