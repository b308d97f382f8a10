package app.database.internal;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    public final Object target;
    public final int kind;
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                LoginFbClickListener loginFbClickListener = (LoginFbClickListener) this.target;
                ld.f_2.f(loginFbClickListener, "this$0");
                loginFbClickListener.getClass();
                throw null;
            // Any kind other than 0 reaches this branch.
            default:

                SideSheetBehavior.c_2 settlingTracker = (SideSheetBehavior.c_2) this.target;
                // b is cleared on every run, before the state check.
                settlingTracker.b = false;
                x0.c_2 dragHelper = settlingTracker.this$0.i;
                // With no drag helper, or g() false, s is called with a only while h is 2;
                // otherwise a(a) is called again.
                if (dragHelper == null || !dragHelper.g()) {
                    SideSheetBehavior sideSheetBehavior = settlingTracker.this$0;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(settlingTracker.a);
                    }
                } else {
                    settlingTracker.a(settlingTracker.a);
                }
                break;
        }
    }

    public SideSheetSettleRunnable(int kind, Object target) {
        this.target = target;
        this.kind = kind;

    }
}
