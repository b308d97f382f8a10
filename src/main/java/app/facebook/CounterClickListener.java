/*
 * Dialog button handler whose only effect is adding one to the shared AppCounters.clickCount.
 */
package app.facebook;

import android.content.DialogInterface;

import app.common.AppCounters;

public final class CounterClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppCounters.clickCount++;
    }
}
