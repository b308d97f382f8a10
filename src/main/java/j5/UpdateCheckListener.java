package j5;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a function, as ma.FunctionSuccessListener does (kind 2: ActivityHome's
 * update check, UpdateStateHandler).
 */
public final class UpdateCheckListener extends ma.FunctionSuccessListener {
    public UpdateCheckListener(int kind, Function1 function) {
        super(function);
    }
}
