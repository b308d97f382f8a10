package com.google.android.gms.tasks;

// Stand-in for the Tasks API's OnSuccessListener (not served).
public interface OnSuccessListener {
    void onSuccess(Object result);
}
