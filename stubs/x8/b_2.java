package x8;

// Stand-in for Play Core's InstallState (not served): c is installStatus.
public abstract class b_2 {
    public abstract int c();
}
