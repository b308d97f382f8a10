package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the Tasks API's Task (not served): a task completed with its result; success listeners are called on the main looper.
public final class Task {
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
