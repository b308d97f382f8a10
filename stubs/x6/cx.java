package x6;

// Stand-in for the Mobile Ads native ad (not served): c is the headline, b the body, f the call to action. None is ever served.
public abstract class cx extends b6.b_2 {
    public abstract String c();

    public abstract String b();

    public abstract String f();
}
