package s5;

// Stand-in for the Mobile Ads OnInitializationCompleteListener (not served).
public interface b_2 {
    void a(a_2 status);
}
