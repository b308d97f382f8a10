/*
 * Holds the exit dialog's four bound views, a container, a rating bar and two exit text views, as
 * final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final LinearLayout linearLayout;

    public final RatingBar ratingBar;

    public final AppCompatTextView txtExit;

    public final AppCompatTextView txtExitNo;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ExitDialogBindingBase(Object bindingComponent, View root
            , LinearLayout llhome, RatingBar ratingBar, AppCompatTextView txtExit, AppCompatTextView txtExit1) {
        // Passes 0, the same value as LOCAL_FIELD_COUNT.
        super(0, root, bindingComponent);
        this.linearLayout = llhome;
        this.ratingBar = ratingBar;
        this.txtExit = txtExit;
        // The last parameter, txtExit1, fills txtExitNo. Both text parameters share a type, so a
        // swapped argument order would still compile.
        this.txtExitNo = txtExit1;
    }
}
