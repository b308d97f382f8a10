package app.perf;

/**
 * Added to the app state monitor's callback list by PerfInitializer.
 */
public final class InitCallback implements pa.a_2.a_3 {

    @Override
    public final void a() {
        sa.a_2 logger = FirebasePerformance.e;
        // Fetching the component makes sure it gets created.
        FirebasePerformance firebasePerformance =
                b9.e_2.c().b(FirebasePerformance.class);
    }
}
