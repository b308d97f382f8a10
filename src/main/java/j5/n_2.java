package j5;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a function, as ma.s_2 does (kind 2: ActivityHome's update check,
 * UpdateStateHandler).
 */
public final class n_2 extends ma.s_2 {
    public n_2(int kind, Function1 function) {
        super(function);
    }
}
