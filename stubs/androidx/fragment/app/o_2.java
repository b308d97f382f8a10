package androidx.fragment.app;

/** Alias: androidx.fragment.app.Fragment. */
public class o_2 extends Fragment {
}
