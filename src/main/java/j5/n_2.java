package j5;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a function (kind 2: ActivityHome's update check, UpdateStateHandler).
 */
public final class n_2 implements n7.OnSuccessListener {
    private final int kind;
    private final Function1 function;

    public n_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        function.invoke(result);
    }
}
