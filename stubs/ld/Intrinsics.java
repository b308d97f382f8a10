package ld;

/** Alias: kotlin.jvm.internal.Intrinsics under a second shrunk name, with the members of ld.f_2. */
public final class Intrinsics extends f_2 {
    private Intrinsics() {
    }
}
