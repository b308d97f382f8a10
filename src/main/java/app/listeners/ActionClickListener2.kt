/*
 * Routes a click to one of six actions chosen by the id given at construction, casting the stored
 * target to the type that action needs. Ids 0 and 1 close the host's drawer and open the feedback
 * screen or a web page. Id 2 checks the feedback form, gathers app and device details and queues
 * one Retrofit request, guarded by the activity's isSubmitting flag. Id 3 switches a pager page,
 * and id 4 writes the chosen frame into AlvoTorActivity's static state, which decides whether the
 * ring image loads or the rewarded panel appears.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.common.AppCounters as AdCounter
import app.template.DpTemplate
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity
import teldeto.statusdownloader.videoimagesaver.activity.WhatsAppStatusActivity
import teldeto.statusdownloader.videoimagesaver.admodels.InterFaceForAdsAPI
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.AlvoTorActivity
import teldeto.statusdownloader.videoimagesaver.twitter.activity.TwitterActivity

/**
 * The type behind target must match id: 0 needs ActivityHome, 1 ActivityMain, 2 FeedBackActivity,
 * 3 WhatsAppStatusActivity, 4 DpImage, and any other id TwitterActivity. A mismatched pair throws
 * ClassCastException only when clicked, not when the listener is built.
 */
class ActionClickListener2(private val id: Int, private val target: Any) :
    View.OnClickListener {

    /**
     * The clicked view is never read; what happens depends only on id and target, both fixed when
     * the listener is built.
     */
    override fun onClick(view: View?) {
        when(id){
            0 -> {
                val activity = target as ActivityHome
                // AdCounter.clickCount is a shared counter that only the id 0 and fallback cases
                // increase.
                AdCounter.clickCount++
                activity.binding?.drawerLayout?.closeDrawers()
                activity.startActivity(Intent(activity, FeedBackActivity::class.java))
            }
            1 -> {
                val activity = target as ActivityMain
                activity.binding?.drawerLayout?.closeDrawers()
                // startActivity throws when no installed app can handle the URI; the catch only
                // prints the trace, so the click just has no visible effect.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/home")))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val activity = target as FeedBackActivity
                // Only an exactly empty title is rejected, so a title of spaces passes. When both
                // fields are empty, only the title message appears.
                if (activity.titleInput.text.toString() == "") {
                    Toast.makeText(activity, activity.resources.getString(R.string.TITLE_TEXT_SET_PRE_CONDITION), Toast.LENGTH_SHORT).show()
                    // Returning here leaves isSubmitting and the progress dialog untouched, so the
                    // user can correct the form and tap again.
                    return
                }
                if (activity.descriptionInput.text.toString() == "") {
                    Toast.makeText(activity, activity.resources.getString(R.string.DESCRIPTION_TEXT_SET_PRE_CONDITION), Toast.LENGTH_SHORT).show()
                    return
                }
                // Flags 0 ask for the basic package record of this app. A NameNotFoundException is
                // printed and turns the result into null.
                val packageInfo: PackageInfo? = try {
                    activity.packageManager.getPackageInfo(activity.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
                val versionName = packageInfo?.versionName!!
                val appName = activity.getString(R.string.app_name)
                // The API level goes as text, for example level 33 is sent as "33".
                val sdkVersion = Build.VERSION.SDK_INT.toString()
                val model = Build.MODEL
                val packageName = activity.packageName
                // Title and description are read again after the checks, so they are the same
                // non-empty values that were validated.
                val title = activity.titleInput.text.toString()
                val description = activity.descriptionInput.text.toString()
                // Only one feedback request at a time
                if (!activity.isSubmitting) {
                    // Nothing in this method clears the flag, so further taps send nothing until
                    // other code sets isSubmitting back to false.
                    activity.dialogLayout.visibility = View.VISIBLE
                    activity.isSubmitting = true
                    // A new Retrofit client is built for every send. enqueue runs the call off the
                    // main thread, and FeedbackCallback gets the result. The arguments are passed
                    // by position, so their order must match sendFeedback's parameters.
                    Retrofit.Builder()
                        .baseUrl("http://feedback.example/api/")
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .build()
                        .create(InterFaceForAdsAPI::class.java)
                        .sendFeedback(appName, packageName, title, description, model, sdkVersion, versionName)
                        .enqueue(FeedbackCallback(activity))
                }
            }
            3 -> {
                val activity = target as WhatsAppStatusActivity
                (activity.findViewById<View>(R.id.viewpager) as ViewPager).currentItem = 1
                // After moving to page index 1, the images button shows its un-pressed icon and
                // the download button its pressed one, so the icons follow the selected page.
                activity.imagesButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_button_images_un))
                activity.downloadButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_button_saved_pr))
            }
            4 -> {
                val image = target as DpTemplate
                // The template's url becomes AlvoTorActivity.link and is also the preferences key
                // that records whether a premium frame is unlocked.
                val name = image.url
                val premium = image.isPro
                try {
                    // The connectivity check only warns; with or without a network, the frame
                    // selection below still runs.
                    val context = AlvoTorActivity.appContext
                    val activeNetworkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo
                    // The warning shows when there is no active network, or when one exists but is
                    // neither connected nor connecting.
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)) {
                        val warningContext = AlvoTorActivity.appContext
                        Toast.makeText(warningContext, warningContext.resources.getString(R.string.internet_warning1), Toast.LENGTH_LONG)
                            .show()
                    }
                } catch (e: Exception) {
                    // Any exception from the check is printed and ignored, so selection continues.
                    e.printStackTrace()
                }
                // link and isPro are stored before the branch because the branch and loadRingImage
                // read them back from AlvoTorActivity.
                AlvoTorActivity.link = name
                AlvoTorActivity.isPro = premium
                // With no stored value, photoSelected is false and the save icon is left alone in
                // the first two branches.
                val photoSelected = AlvoTorActivity.preferences.getBoolean("PhotoSelected", false)
                // Three outcomes: a free frame loads, a premium frame whose link key is true
                // loads, and any other premium frame shows the rewarded panel without loading.
                if (!AlvoTorActivity.isPro!!) {
                    if (photoSelected) {
                        AlvoTorActivity.saveButton.setImageResource(R.drawable.ic_save_01_new)
                    }
                    AlvoTorActivity.newBadge.visibility = View.GONE
                    AlvoTorActivity.loadRingImage()
                } else if (AlvoTorActivity.preferences.getBoolean(AlvoTorActivity.link, false)) {
                    // Premium frame that has already been unlocked
                    if (photoSelected) {
                        AlvoTorActivity.saveButton.setImageResource(R.drawable.ic_save_01_new)
                    }
                    AlvoTorActivity.loadRingImage()
                    AlvoTorActivity.newBadge.visibility = View.GONE
                } else {
                    // Unlike the other two branches, the locked case sets the save icon even when
                    // no photo is selected.
                    AlvoTorActivity.saveButton.setImageResource(R.drawable.ic_save_01_new)
                    // The bottom_up animation starts on the panel, and the panel is then made
                    // visible so the slide-in can be seen.
                    AlvoTorActivity.rewardedLayout.startAnimation(AnimationUtils.loadAnimation(AlvoTorActivity.appContext,
                        R.anim.bottom_up))
                    AlvoTorActivity.rewardedLayout.visibility = View.VISIBLE
                }
            }
            else -> {
                // Every id other than 0 to 4 lands here, negative values included.
                val activity = target as TwitterActivity
                AdCounter.clickCount++
                activity.onBackPressed()
            }
        }
    }
}
