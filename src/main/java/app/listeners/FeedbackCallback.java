/*
 * Receives the result of the feedback submission for FeedBackActivity. Every outcome clears the
 * activity's isSubmitting flag and hides its progress view. An accepted reply toasts the server's
 * message and empties both input fields. A failure, or any other reply, toasts a fixed fallback
 * message instead.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity;
import teldeto.statusdownloader.videoimagesaver.model.ModelFeedback;

public final class FeedbackCallback implements Callback<ModelFeedback> {
    public final FeedBackActivity activity;

    public FeedbackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ModelFeedback> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The flag is cleared before the view check, so even when the progress view is missing,
        // submitting is re-enabled before the exception is thrown.
        this.activity.isSubmitting = false;
        View view = this.activity.dialogLayout;
        if (view != null) {
            view.setVisibility(View.GONE);
            Toast.makeText(this.activity, "Please send feedback in playstore", Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<ModelFeedback> call, Response<ModelFeedback> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Every reply ends the send, so Send works again. Only status exactly 200 with a true status
        // flag clears the form; any other reply keeps it, hides the progress view and says so.
        this.activity.isSubmitting = false;
        // Only the raw HTTP code 200 is accepted; 201 or any other 2xx reply takes the fallback
        // path at the end.
        if (response.raw().code() == 200) {
            ModelFeedback body = response.body();
            // A 200 reply with no body throws here instead of falling back.
            Intrinsics.checkNotNull(body);
            if (body.getStatus()) {
                FeedBackActivity feedBackActivity = this.activity;
                StringBuilder message = new StringBuilder("");
                ModelFeedback messageBody = response.body();
                Intrinsics.checkNotNull(messageBody);
                // The body is fetched a second time for the message, and the toast shows whatever
                // getMessage returns.
                message.append(messageBody.getMessage());
                Toast.makeText(feedBackActivity, message.toString(), Toast.LENGTH_SHORT).show();
                TextView textView = this.activity.descriptionInput;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEditDescription");
                    throw null;
                }
                // The description is cleared before the title view is looked up, so a missing
                // title view throws with the description already emptied.
                textView.setText("");
                TextView titleInput = this.activity.titleInput;
                if (titleInput != null) {
                    titleInput.setText("");
                    View view = this.activity.dialogLayout;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progress");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mEditTitle");
                throw null;
            }
        }
        // Reached for a non-200 code or a false status flag; the form text is kept.
        this.activity.dialogLayout.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Please send feedback in playstore", Toast.LENGTH_SHORT).show();
    }
}
