/*
 * Shows a feedback form with title and description inputs and hides the soft keyboard on open. The
 * send and back buttons hand their clicks to listener objects that get code 2 and this activity.
 * The inputs, dialogLayout and isSubmitting are public properties those listeners can reach.
 */
package teldeto.statusdownloader.videoimagesaver.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import app.listeners.ActionClickListener2
import app.listeners.NavClickListener2
import androidx.appcompat.app.AppCompatActivity
import teldeto.statusdownloader.videoimagesaver.R

class FeedBackActivity : AppCompatActivity() {
    lateinit var titleInput: EditText
    lateinit var descriptionInput: EditText
    lateinit var dialogLayout: LinearLayout
    @JvmField
    var isSubmitting: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
        titleInput = findViewById(R.id.TextTitle)
        descriptionInput = findViewById(R.id.TextDescription)
        dialogLayout = findViewById(R.id.dialog_ll)
        val backButton: View = findViewById(R.id.Goback)
        findViewById<View>(R.id.SendEmail).setOnClickListener(
            ActionClickListener2(
                2,
                this
            )
        )
        backButton.setOnClickListener(NavClickListener2(this, 2))
        // Keeps the keyboard hidden when the window opens; the block below also hides it if some
        // view already holds focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        try {
            val focusedView = currentFocus
            if (focusedView != null) {
                val imm =
                    (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Back simply closes the form.
     */
    override fun onBackPressed() {
        finish()
    }
}
