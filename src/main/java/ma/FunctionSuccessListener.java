package ma;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a function (ActivityHome's update info, UpdateSuccessListener).
 */
public class FunctionSuccessListener implements OnSuccessListener {
    private final Function1 function;

    public FunctionSuccessListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        function.invoke(result);
    }
}
