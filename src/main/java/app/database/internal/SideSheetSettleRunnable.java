/*
 * Runnable with a single case: kind 0 casts its target to SupportDatabase and checks it is
 * non-null. With any other kind, run returns without doing anything.
 */
package app.database.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SideSheetSettleRunnable implements Runnable {
    public final Object target;
    public final int kind;
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                SupportDatabase database = (SupportDatabase) this.target;
                Intrinsics.checkNotNullParameter(database, "this$0");
                database.getClass();
                throw null;
        }
    }

    /**
     * No arguments are checked here; the target's type matters only when run reaches case 0.
     */
    public SideSheetSettleRunnable(int kind, Object target) {
        this.target = target;
        this.kind = kind;

    }
}
