package b9;

import java.util.HashMap;
import java.util.Map;

// Stand-in for FirebaseApp (not served): c is getInstance, b is get(Class), which finds the registered component (Crashlytics).
public final class e_2 {
    private static final e_2 instance = new e_2();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private e_2() {
        components.put(k9.h_2.class, new k9.h_2());
    }

    public static e_2 c() {
        return instance;
    }

    public <T> T b(Class<T> type) {
        return type.cast(components.get(type));
    }
}
