package v8;

// Stand-in for Play Core's app-update component holder (not served): s is the shared component.
public final class e_2 {
    public static s_2 s;
}
