package androidx.fragment.app;

/** Alias: androidx.fragment.app.FragmentStatePagerAdapter. */
@SuppressWarnings("deprecation")
public abstract class p0_2 extends FragmentStatePagerAdapter {
    public p0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
