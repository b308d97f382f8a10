/*
 * Shared empty value held in INSTANCE; the FaultHidingSink callbacks return this type.
 */
package app.util;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
