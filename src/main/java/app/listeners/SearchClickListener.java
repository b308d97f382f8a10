/*
 * Handles two buttons. On ActivityMain it reads the URL field, trims it, and then shows the
 * invalid-URL dialog, shows the premium dialog or starts a download. On ActivityPremium it
 * forwards the click to the screen's back-press callback. The constructor takes the activity first
 * and the action code second, the reverse of MultiClickListener and ActionClickListener4.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.databinding.HomeContentBinding;
import app.databinding.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import kotlin.text.StringsKt;
import androidx.appcompat.app.AppCompatActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ActivityMain main = (ActivityMain) this.target;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // The keyboard is hidden before the text is read, whatever the outcome.
                main.hideKeyboard();
                MainDrawerBinding mainDrawerBinding = main.binding;
                HomeContentBinding homeContent;
                EditText editText;
                Editable text;
                // Each link of the binding chain is checked, and if any link is null, text stays
                // null.
                if (mainDrawerBinding != null && (homeContent = mainDrawerBinding.homeContent) != null && (editText = homeContent.dpEditText) != null) {
                    text = editText.getText();
                } else {
                    text = null;
                }
                String input = String.valueOf(text);
                // Trim leading and trailing whitespace
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // Any char with code 32 or below counts as blank, so tabs and newlines are
                    // trimmed along with spaces. Example: for two spaces, "ab" and a space (length
                    // 5), start moves from 0 to 2 and end from 4 to 3, giving subSequence(2, 4) =
                    // "ab". An all-blank string ends with start past end and yields the empty
                    // string.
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
                if (!Intrinsics.areEqual(trimmed, "")) {
                    // Premium users download directly. Others see the premium dialog when StringsKt.equals
                    // holds for the two dates. Otherwise 3 or more downloads show it and save
                    // currentDate, and 2 or fewer start the download.
                    if (!ApplicationDownloader.isPremium()) {
                        // The true argument makes the date comparison ignore case; matching dates
                        // show the dialog without consulting the download count.
                        if (StringsKt.equals(main.currentDate, ApplicationDownloader.getCurrentDate(), true)) {
                            main.showPremiumDialog();
                            return;
                        } else if (ApplicationDownloader.getDownloadCount() > 2) {
                            main.showPremiumDialog();
                            // currentDate is stored after the dialog is shown, so later clicks
                            // compare against this date.
                            ApplicationDownloader.setCurrentDate(main.currentDate);
                            return;
                        } else {
                            main.startDownload(trimmed);
                            return;
                        }
                    } else {
                        main.startDownload(trimmed);
                        return;
                    }
                } else {
                    main.showInvalidUrlDialog();
                    return;
                }
            default:
                ActivityPremium premium = (ActivityPremium) this.target;
                Intrinsics.checkNotNullParameter(premium, "this$0");
                // handleOnBackPressed is called directly, running the callback's back logic
                // without a real back event.
                premium.backPressedCallback.handleOnBackPressed();
                return;
        }
    }

    public SearchClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }
}
