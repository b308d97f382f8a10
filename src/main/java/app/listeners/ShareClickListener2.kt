/*
 * A third mode-switched click handler. Mode 0 opens the scrollable picture screen from home and
 * then calls showInterstitialIfDue, and mode 1 pastes clipboard text into the main screen's search
 * box. Any other value shares the DpShareActivity image through a FileProvider URI and a chooser.
 * As in the other listeners, the mode must match the activity type passed in.
 */
package app.listeners

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.common.AppCounters
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpScrollableActivity
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpShareActivity

class ShareClickListener2(val activity: AppCompatActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                var activity = this.activity as ActivityHome;
                // The click is counted before the new screen starts and before the interstitial
                // check.
                AppCounters.clickCount++
                activity.startActivity(
                    Intent(
                        activity,
                        DpScrollableActivity::class.java
                    )
                )
                activity.showInterstitialIfDue()

            }
            1 -> {
                var activity = this.activity as ActivityMain;
                // The clipboard service is stored on the activity, then read after a 200 ms delay
                // on the main looper; only the first clip item is used.
                activity.clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable {
                        val clipData = activity.clipboardManager!!.primaryClip
                        // Stays empty when there is no clip or the clip has no items, so the
                        // search box is cleared rather than left unchanged.
                        var str = ""
                        if (clipData != null && clipData.itemCount > 0) {
                            str = clipData.getItemAt(0).text.toString()
                        }
                        // The copied account name or profile link goes into the search box.
                        activity.binding!!.homeContent.dpEditText.setText(str)
                    },
                    200
                )

            }
            else -> {
                var activity = this.activity as DpShareActivity;
                try {
                    val intent = Intent("android.intent.action.SEND")
                    var mimeTypeFromExtension: String? = null
                    // The MIME type comes from the path's extension; if either lookup returns
                    // null, the intent is sent with no type.
                    val fileExtensionFromUrl: String? =
                        MimeTypeMap.getFileExtensionFromUrl(activity.imagePath)
                    if (fileExtensionFromUrl != null) {
                        mimeTypeFromExtension =
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)
                    }
                    intent.type = mimeTypeFromExtension
                    intent.putExtra("android.intent.extra.SUBJECT", "Subject Here")
                    // The shared text is the app name followed directly by a store link built from
                    // this package name.
                    intent.putExtra(
                        "android.intent.extra.TEXT", activity.resources
                            .getString(R.string.app_name) + "https://play.google.com/store/apps/details?id=" + activity.packageName
                    )
                    // The authority is the package name plus ".provider", and getUriForFile throws
                    // unless a provider with that authority covers the file. The empty catch then
                    // ends the click with nothing shown.
                    intent.putExtra(
                        "android.intent.extra.STREAM", FileProvider.getUriForFile(
                            activity, activity.packageName.toString() + ".provider", File(
                                activity.imagePath!!
                            )
                        )
                    )
                    // The chooser asks the user to pick the receiving app on every share.
                    activity.startActivity(Intent.createChooser(intent, "Share via"))
                } catch (e: Exception) {
                }

            }
        }
    }
}
