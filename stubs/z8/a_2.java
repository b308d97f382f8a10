package z8;

// Stand-in for Play Core's InstallStateUpdatedListener (not served).
public interface a_2 {
    void a(x8.b_2 state);
}
