/*
 * Dispatches one click handler to four screens, chosen by the mode given at construction. Mode 0
 * opens the albums fragment inside the main screen, and mode 1 puts a private-media download
 * behind a login check and a confirm dialog. Mode 2 saves the viewed user to the local database
 * and moves to the picture screen, and any other value launches an external app. Each branch casts
 * the stored activity to the one type it expects, so a listener built with a mismatched mode and
 * activity throws ClassCastException on its first click.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import app.common.AppCounters
import mf.UserDao_Impl as UserDaoImpl
import app.instagram.AppPreferences
import androidx.appcompat.app.AppCompatActivity
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain
import teldeto.statusdownloader.videoimagesaver.activity.InstaStoriesActivity
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLowQuality
import teldeto.statusdownloader.videoimagesaver.dpDownload.models.UserModel
import app.facebook.AlbumsFragment as FragmentCreation
import teldeto.statusdownloader.videoimagesaver.twitter.activity.TwitterActivity

// One listener shared by several screens; mode selects the screen and action
class ActionClickListener3(val activity: AppCompatActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                var main = activity as ActivityMain;
                main.binding?.homeContent?.frameContainer?.setVisibility(View.VISIBLE)
                // The new fragment is stored on the activity first and then read back from that
                // field for the replace call.
                main.fragment = FragmentCreation()
                val fragmentTransaction: FragmentTransaction =
                    main.supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.frameLayout,
                    main.fragment as FragmentCreation
                )
                // The back-stack entry lets the back key pop the fragment and return to the
                // previous content.
                fragmentTransaction.addToBackStack(null)
                // commitAllowingStateLoss still commits after the activity has saved its state,
                // where commit() would throw; the change can then be lost if the state is
                // restored.
                fragmentTransaction.commitAllowingStateLoss()
            }
            1 -> {
                var storiesActivity = activity as InstaStoriesActivity;
                // The tap is counted even when the user is sent to log in instead.
                AppCounters.clickCount++
                if (!AppPreferences.getInstance(storiesActivity).isInstaLogin()) {
                    // Without a stored login, the login screen is started for a result with
                    // request code 100 and the click ends here; the activity's result handling
                    // receives the outcome.
                    storiesActivity.startActivityForResult(
                        Intent(
                            storiesActivity,
                            ActivityLoginAuth::class.java
                        ), 100
                    )
                    return
                }
                // Yes runs ConfirmDialogListener with code 0 against this activity, and Cancel
                // uses DismissDialogListener.
                val builder = AlertDialog.Builder(storiesActivity)
                builder.setPositiveButton(
                    storiesActivity.resources.getString(R.string.yes),
                    ConfirmDialogListener(0, storiesActivity)
                )
                builder.setNegativeButton(
                    storiesActivity.resources.getString(R.string.cancel),
                    DismissDialogListener(0)
                )
                val create = builder.create()
                create.setTitle(storiesActivity.resources.getString(R.string.do_u_want_to_download_media_from_pvt))
                try {
                    // The dialog is not shown on a finishing activity, and any failure from show
                    // is only logged.
                    if (!storiesActivity.isFinishing) {
                        create.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            2 -> {
                var lowQuality = activity as ActivityLowQuality
                // Reads go through the static ActivityLowQuality.activityInstance rather than the
                // cast local, so both must refer to the live screen.
                val intent = Intent(
                    ActivityLowQuality.activityInstance,
                    ActivityDpImageShow::class.java
                )
                // The user travels to the next screen as a Gson JSON string under the key "user".
                intent.putExtra("user", com.google.gson.Gson().toJson(ActivityLowQuality.activityInstance.userModel))
                val userDao = ActivityLowQuality.activityInstance.databaseApp.userDao()
                // convert maps the screen's user into the entity type the DAO stores.
                val model = UserModel.convert(ActivityLowQuality.activityInstance.userModel)
                // Insert the user inside a database transaction
                val daoImpl = userDao as UserDaoImpl
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; if insert throws, the insert is rolled back and the exception
                // propagates, so the next screen is not started.
                daoImpl.database.beginTransaction()
                try {
                    daoImpl.insertionAdapter.insert(model)
                    daoImpl.database.setTransactionSuccessful()
                } finally {
                    daoImpl.database.endTransaction()
                }
                // The picture screen starts only after the insert returns, and finish removes this
                // screen from the back stack.
                ActivityLowQuality.activityInstance.startActivity(intent)
                lowQuality.finish()

            }
            else -> {
                var twitterActivity = activity as TwitterActivity;
                // Above Android 10 an android-app VIEW intent is used; on older versions the
                // package manager's launch intent is used instead. Either path returns on success.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data =
                            Uri.parse("android-app://com.twitter.android")
                        twitterActivity.startActivity(intent)
                        return
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                } else {
                    val launchIntentForPackage: Intent? =
                        twitterActivity.getPackageManager()
                            .getLaunchIntentForPackage("com.twitter.android")
                    if (launchIntentForPackage != null) {
                        twitterActivity.startActivity(launchIntentForPackage)
                        return
                    }
                }
                // Reached when the launch intent is null or when starting the VIEW intent threw.
                Toast.makeText(twitterActivity, "App not found", Toast.LENGTH_SHORT).show()

            }
        }
    }
}
