package n7;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the Tasks API's Task (not served): a task completed with its result; p is addOnSuccessListener, called on the main looper.
public final class a0_2 {
    private final Object result;

    public a0_2(Object result) {
        this.result = result;
    }

    public a0_2 p(OnSuccessListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
