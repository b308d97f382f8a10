package androidx.fragment.app;

/** Alias: androidx.fragment.app.FragmentPagerAdapter. */
public abstract class m0_2 extends FragmentPagerAdapter {
    public m0_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
