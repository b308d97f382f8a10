/*
 * Lets the Enter key on ActivityMain's URL field act like the download button. On an Enter
 * key-down it hides the keyboard, trims the field text and applies the same premium and
 * download-count rules as SearchClickListener. Other keys and key-up events are not consumed, so
 * the view handles them normally.
 */
package app.listeners;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.databinding.HomeContentBinding;
import app.databinding.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import kotlin.text.StringsKt;

public final class SearchKeyListener implements View.OnKeyListener {
    public final ActivityMain activity;

    public SearchKeyListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Editable text;
        ActivityMain activityMain = this.activity;
        boolean handled = true;
        Intrinsics.checkNotNullParameter(activityMain, "this$0");
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        // Action 0 is ACTION_DOWN and key code 66 is KEYCODE_ENTER; any other combination returns
        // false.
        if (keyEvent.getAction() != 0 || keyCode != 66) {
            handled = false;
        } else {
            activityMain.hideKeyboard();
            MainDrawerBinding mainDrawerBinding = activityMain.binding;
            HomeContentBinding homeContent;
            EditText editText;
            // If any link of the binding chain is null, text stays null.
            if (mainDrawerBinding != null && (homeContent = mainDrawerBinding.homeContent) != null && (editText = homeContent.dpEditText) != null) {
                text = editText.getText();
            } else {
                text = null;
            }
            String input = String.valueOf(text);
            // Trim leading and trailing whitespace
            int end = input.length() - 1;
            boolean startFound = false;
            int start = 0;
            while (start <= end) {
                // Chars with code 32 or below are blank. Example: for a tab, x and a newline
                // (length 3), start moves to 1 and end moves from 2 to 1, giving "x".
                boolean isSpace = Intrinsics.compare((int) input.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isSpace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isSpace) {
                    break;
                } else {
                    end--;
                }
            }
            String trimmed = input.subSequence(start, end + 1).toString();
            // An empty result does nothing here, unlike the button, which shows the invalid-URL
            // dialog; the Enter press is still reported as handled.
            if (!Intrinsics.areEqual(trimmed, "")) {
                if (!ApplicationDownloader.isPremium()) {
                    // For non-premium users the dialog shows when StringsKt.equals holds for the two
                    // dates. Otherwise a count above 2 shows it and stores currentDate, and 2 or
                    // fewer start the download.
                    if (StringsKt.equals(activityMain.currentDate, ApplicationDownloader.getCurrentDate(), true)) {
                        activityMain.showPremiumDialog();
                    } else if (ApplicationDownloader.getDownloadCount() > 2) {
                        activityMain.showPremiumDialog();
                        // currentDate is saved after the dialog is shown, so later presses have a
                        // stored date to compare against.
                        ApplicationDownloader.setCurrentDate(activityMain.currentDate);
                    } else {
                        activityMain.startDownload(trimmed);
                    }
                } else {
                    activityMain.startDownload(trimmed);
                }
            }
        }
        // The result is true only for an Enter key-down, whatever branch ran.
        return handled;
    }
}
