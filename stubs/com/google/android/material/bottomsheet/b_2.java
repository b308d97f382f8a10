package com.google.android.material.bottomsheet;

import android.content.Context;

/** Alias: com.google.android.material.bottomsheet.BottomSheetDialog. */
public class b_2 extends BottomSheetDialog {
    public b_2(Context context, int theme) {
        super(context, theme);
    }
}
