package com.onesignal;

/** The shrinker's outlined string concatenation: plain string building. */
public final class f3_2 {
    private f3_2() {
    }

    public static String d(String first, String second) {
        return first + second;
    }
}
