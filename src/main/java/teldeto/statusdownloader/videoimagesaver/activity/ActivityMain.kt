/*
 * Runs the app's main drawer screen. onCreate inflates the layout, reads the "rate" preferences,
 * starts a native ad load for non-premium users and wires each home and drawer view to a listener
 * object that receives this activity. Entered links go through startDownload, which checks
 * connectivity, trims the link and hands the result to ActivityDpLoading. Back presses close an
 * open fragment or drawer first, and otherwise lead to ActivityHome, sometimes after a short
 * loading dialog. onResume recomputes the cache size label through folderSize and CacheUtils,
 * which the companion also exposes, while ad state is shared through static fields of
 * ActivitySplash, ActivityHome, AppOpenManager and AppCounters.
 */
package teldeto.statusdownloader.videoimagesaver.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

import app.databinding.MainDrawerBinding
import app.facebook.AlbumsFragment
import handlers.CloseDialogListener
import app.listeners.MultiActionClickListener
import app.listeners.ActionClickListener2
import app.listeners.MultiClickListener
import app.listeners.ActionClickListener3
import app.listeners.SearchKeyListener
import app.listeners.SearchClickListener
import app.listeners.TagHomeClickListener
import app.listeners.ActionClickListener5
import app.listeners.DialogActionListener
import app.listeners.ActionClickListener6
import app.listeners.PremiumDialogClickListener
import app.listeners.ShareClickListener2
import app.listeners.ShareClickListener3
import app.listeners.MultiActionClickListener2
import app.listeners.HomeClickListener
import app.listeners.NavClickListener2
import app.listeners.MediaClickListener
import app.listeners.ActionClickListener4

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.log10
import kotlin.math.pow

import app.common.AppCounters

import actions.LoginClickListener
import actions.FacebookClickListener
import cache.CacheClickListener
import util.KeyHelper

import teldeto.statusdownloader.videoimagesaver.AppOpenManager
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading

class ActivityMain : AppCompatActivity() {
    /**
     * True after onPause, onStop or onDestroy and false after onResume, so it tracks whether the
     * screen is in the foreground.
     */
    var paused = false

    @JvmField
    var binding: MainDrawerBinding? = null
    /**
     * Filled by the ad loader callback in onCreate when an ad arrives, and released in onDestroy.
     */
    var nativeAd: NativeAd? = null
    @JvmField
    var currentDate: String? = null
    /**
     * Created only by onBackPressed; its delayed callback checks that it is still showing before
     * moving on.
     */
    var loadingDialog: Dialog? = null
    /**
     * Must be set before closeFragment runs, since that method asserts it non-null.
     */
    var fragment: AlbumsFragment? = null

    @JvmField
    var counter = 0
    var searchQuery: String? = null
    var query = ""
    @JvmField
    var prefsEditor: SharedPreferences.Editor? = null
    @JvmField
    var ratePrefs: SharedPreferences? = null
    var clipboardManager: ClipboardManager? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainDrawerBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        currentDate =
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
        ratePrefs = this.getSharedPreferences("rate", MODE_PRIVATE)
        prefsEditor = ratePrefs!!.edit()
        // Native ads are requested only for non-premium users; a failure to build or load the
        // request is printed and ignored, leaving nativeAd null.
        if (!ApplicationDownloader.isPremium()) {
            try {
                val adLoader = AdLoader.Builder(this, ApplicationDownloader.getNativeAdId())
                    .forNativeAd { ad -> nativeAd = ad }
                    .withAdListener(object : AdListener() {})
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Premium users also lose the premium animation as an entry point.
        if (ApplicationDownloader.isPremium())
            binding?.homeContent?.premiumLottie?.visibility = View.GONE
        try {
            // Shows the installed versionName in the drawer; a missing package is only logged.
            binding?.versionText?.text =
                packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
        }

        // Each listener takes this activity plus an int argument, so what a view does on click
        // lives in its listener class rather than here.
        binding?.homeContent?.pasteImage?.setOnClickListener(ShareClickListener2(this, 1))
        binding?.homeContent?.dpEditText?.setOnKeyListener(SearchKeyListener(this))
        binding?.homeContent?.searchImage?.setOnClickListener(SearchClickListener(this, 0))
        binding?.homeContent?.tagHomeImage?.setOnClickListener(TagHomeClickListener(this))
        binding?.homeContent?.dpCreatorText?.setOnClickListener(CloseDialogListener(1, this))
        binding?.homeContent?.instaStoryText?.setOnClickListener(ActionClickListener4(1, this))
        binding?.homeContent?.twitterImage?.setOnClickListener(DialogActionListener(this, 0))
        binding?.homeContent?.whatsappImage?.setOnClickListener(ActionClickListener5(this, 1))
        binding?.homeContent?.instaImage?.setOnClickListener(MediaClickListener(1, this))
        binding?.homeContent?.facebookImage?.setOnClickListener(FacebookClickListener(2, this))
        binding?.cacheLayout?.setOnClickListener(CacheClickListener(this, 2))
        binding?.homeContent?.settingsImage?.setOnClickListener(ShareClickListener3(this, 1))
        binding?.homeContent?.premiumLottie?.setOnClickListener(MultiActionClickListener2(1, this))
        binding?.rateAppLayout?.setOnClickListener(HomeClickListener(1, this))
        binding?.feedLayout?.setOnClickListener(NavClickListener2(this, 1))
        binding?.privacyPolicyLayout?.setOnClickListener(ActionClickListener2(1, this))
        binding?.homeContent?.shareAppText?.setOnClickListener(MultiClickListener(1, this))
        binding?.shareLayout?.setOnClickListener(MultiActionClickListener(0, this))
        binding?.homeContent?.myCreationText?.setOnClickListener(ActionClickListener3(this, 0))
    }

    /**
     * Returns early with a toast when no network is found; if querying connectivity throws, the
     * link is still treated as online.
     */
    fun startDownload(link: String) {
        var isConnected = false
        try {
            val connectivityManager =
                this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo
            if (netInfo != null && netInfo.isConnectedOrConnecting) {
                isConnected = true
            }
        } catch (ignored: Exception) {
            isConnected = true
        }
        if (!isConnected) {
            Toast.makeText(
                this,
                "Internet network is not connected! Please enable phone internet.",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // Marks the hint as seen in default preferences before the search starts.
        try {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("HideHint", true).apply()
        } catch (ignored: Exception) {
        }
        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val jsonH = defaultPrefs.getInt("jsonH", 1)
        searchQuery = link
        val key = try {
            KeyHelper.getKey("")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        // When the link contains the key, everything up to and including the key is dropped, and a
        // trailing query string is then cut at the first "?".
        if (searchQuery!!.contains(key)) {
            searchQuery =
                link.substring(searchQuery!!.indexOf(key) + key.length)

            if (searchQuery!!.contains("?")) {
                searchQuery = searchQuery!!.substring(0, searchQuery!!.indexOf("?"))
            }
        }
        // Spaces and plus signs both become "%", e.g. "red car+blue" turns into "red%car%blue".
        searchQuery = searchQuery!!.replace(" ", "%").replace("+", "%")
        try {
            // The cleaned query travels to ActivityDpLoading as the "search" extra, and the input
            // field is emptied only after startActivity returns without throwing.
            val intent = Intent(this, ActivityDpLoading::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            intent.putExtra("search", searchQuery)
            startActivity(intent)
            binding?.homeContent?.dpEditText?.setText("")
        } catch (ignored: Exception) {
        }
    }

    /**
     * Does nothing for premium users. The first call after ActivitySplash sets showHomeScreenAd
     * shows the shared interstitial once and clears the flag; later calls wait until
     * AppCounters.clickCount reaches ApplicationDownloader.getAdCount().
     */
    fun showInterstitialAd() {
        if (!ApplicationDownloader.isPremium())
            if (ActivitySplash.showHomeScreenAd) {
                try {
                    ActivityHome.interstitialAd?.show(this)
                    AppOpenManager.isShowingAd = true
                    ActivitySplash.showHomeScreenAd = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // E.g. with an ad count of 3, click counts 0 to 2 return here, and a count of 3
                // shows the ad and resets the counter to 0.
                if (AppCounters.clickCount < ApplicationDownloader.getAdCount()) {
                    return
                } else {
                    try {
                        if (ActivityHome.interstitialAd != null) {
                            ActivityHome.interstitialAd?.show(this)
                            AppCounters.clickCount = 0
                        }
                        // Set in this branch once an attempt is made, whether or not an
                        // interstitial was loaded.
                        AppOpenManager.isShowingAd = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * The fragment is removed and committed, then the back stack is popped, then the container is
     * hidden so onBackPressed stops routing back presses here.
     */
    fun closeFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(this.fragment!!)
        transaction.commit()
        supportFragmentManager.popBackStack()
        binding?.homeContent?.frameContainer?.visibility = View.GONE
    }

    /**
     * Checks in priority order: a visible fragment container, then an open start drawer, then
     * leaving for ActivityHome.
     */
    override fun onBackPressed() {

        if (binding?.homeContent?.frameContainer?.visibility == View.VISIBLE) {
            closeFragment()
        } else if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START)!!)
            binding?.drawerLayout!!.closeDrawers()
        else {
            if (!ApplicationDownloader.isPremium()) {
                // The loading dialog path runs only when the "Admob_ad_back" flag in the app
                // preferences is true and the device has an active network.
                if (ApplicationDownloader.preferences.getBoolean("Admob_ad_back", false) == true) {
                    val connectivityManager =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    // On API 23 and later the active network must report Wi-Fi or cellular
                    // transport; older versions fall back to NetworkInfo.isConnected; no active
                    // network counts as offline.
                    val isConnected: Boolean =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val activeNetwork = connectivityManager.activeNetwork
                            if (activeNetwork != null) {
                                val capabilities = connectivityManager
                                    .getNetworkCapabilities(activeNetwork)
                                capabilities != null &&
                                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                            } else {
                                false
                            }
                        } else {
                            val activeNetwork = connectivityManager.activeNetworkInfo
                            activeNetwork?.isConnected ?: false
                        }
                    if (isConnected) {
                        loadingDialog = Dialog(this)
                        loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        loadingDialog!!.setContentView(R.layout.item_ads_loading_view)
                        val lp = WindowManager.LayoutParams()
                        lp.copyFrom(loadingDialog!!.window!!.attributes)
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                        lp.gravity = Gravity.CENTER
                        loadingDialog!!.window!!
                            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        loadingDialog!!.window!!.attributes = lp
                        // Not cancelable, so a back press cannot dismiss it before the timer
                        // fires.
                        loadingDialog!!.setCancelable(false)
                        val animationView: LottieAnimationView =
                            loadingDialog!!.findViewById(R.id.animationView)
                        animationView.setAnimation("loading.json")
                        animationView.playAnimation()
                        loadingDialog!!.show()
                        // Leave the loading dialog up briefly before moving on to the home screen
                        Handler(Looper.getMainLooper()).postDelayed({
                            // After 2000 ms the dialog is dismissed and home opened only if the
                            // dialog is still showing at that moment.
                            if (loadingDialog!!.isShowing) {
                                loadingDialog!!.dismiss()
                                openHome()
                            }
                        }, 2000)
                    } else
                        openHome()
                } else
                    openHome()

            } else {
                openHome()
            }
        }
    }


    /**
     * Shows a centered, full-width, untitled alert with the invalid URL message; any failure while
     * building it is printed and swallowed.
     */
    @SuppressLint("")
    fun showInvalidUrlDialog() {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_alert)
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.attributes = lp
            (dialog.findViewById<View>(R.id.text1) as TextView).text =
                "Please enter valid URL."
            dialog.findViewById<View>(R.id.ok_btn).setOnClickListener(
                LoginClickListener(1, dialog)
            )
            if (!dialog.isShowing) dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sums the byte lengths of every regular file beneath directory recursively; a null, missing,
     * unlistable or empty directory gives 0, and entries that are neither file nor directory are
     * skipped.
     */
    fun folderSize(directory: File?): Long {
        var length: Long = 0
        if (directory != null && directory.exists() && directory.listFiles() != null) {
            val files = directory.listFiles()

            if (files?.isNotEmpty()!!) {
                for (file in directory.listFiles()!!) {
                    length += if (file != null && file.isDirectory) folderSize(file) else if (file != null && file.isFile) file.length() else continue
                }
            }
        }
        return length
    }

    /**
     * Clears focus from the search field, hides the soft keyboard using that field's window token,
     * then sets the window to keep the keyboard hidden.
     */
    fun hideKeyboard() {
        try {
            binding?.homeContent?.dpEditText?.clearFocus()
            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                binding?.homeContent?.dpEditText?.windowToken,
                0
            )
            window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Adds internal and external cache sizes; externalCacheDir can be null, which folderSize turns
     * into 0. onResume calls this, so the label refreshes whenever the screen returns.
     */
    fun updateCacheSize() {
        var size: Long = 0
        val cache: File = cacheDir
        val appDir: File? = externalCacheDir
        size += folderSize(cache)
        size += folderSize(appDir)

        binding?.cacheText?.text = CacheUtils.formatSize(size)
    }

    object CacheUtils {
        // Delete recursively
        fun deleteRecursive(fileOrDirectory: File): Boolean {
            if (fileOrDirectory.isDirectory) {
                for (child in fileOrDirectory.list()!!) {
                    val success = deleteRecursive(File(fileOrDirectory, child))
                    if (!success) {
                        return false
                    }
                }
            }
            return fileOrDirectory.delete()
        }

        fun formatSize(size: Long): String {
            // Format the size in a human-readable format
            if (size <= 0) return "0 Bytes"

            val units = arrayOf("Bytes", "kB", "MB", "GB", "TB")
            // The exponent is the floor of log base 1024 of size and picks the unit: 1536 gives
            // 1.058, so 1, and 1536/1024 prints as "1.5 kB"; 500 gives 0.896, so 0, and "500
            // Bytes".
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()

            // At most one decimal digit with grouping separators, e.g. 1234.56 becomes "1,234.6".
            val df = DecimalFormat("#,##0.#")
            return df.format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
        }

        /**
         * Removes the internal cache directory, the directory itself included; the toast appears
         * whenever the directory existed, whatever deleteRecursive returned.
         */
        fun clearCache(activity: AppCompatActivity) {
            try {
                val dir = activity.cacheDir
                if (dir != null && dir.isDirectory) {
                    deleteRecursive(dir)
                    Toast.makeText(activity, "Cache cleared...", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts ActivityHome; this activity does not call finish, so it stays on the back stack.
     */
    fun openHome() {
        startActivity(Intent(this, ActivityHome::class.java))
    }


    /**
     * The dialog spans 95% of the screen width, e.g. 1026 px on a 1080 px display, with height
     * wrapping its content; "No thanks" and purchase each get their own listener.
     */
    fun showPremiumDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_premium)
        val window = dialog.window
        window!!.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val txtNoThanks = dialog.findViewById<View>(R.id.txtNoThanks)
        txtNoThanks.setOnClickListener(ActionClickListener6(dialog, 0))

        val btnPurchase = dialog.findViewById<View>(R.id.btnPurchase)
        btnPurchase.setOnClickListener(PremiumDialogClickListener(dialog, this))
        dialog.show()
    }

    override fun onDestroy() {
        // Frees the native ad, if one was loaded, before the activity goes.
        nativeAd?.destroy()
        paused = true
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume so cache changes made while away show up.
        updateCacheSize()
        paused = false
    }

    override fun onStop() {
        super.onStop()
        paused = true
    }


    /**
     * Lets other screens format sizes and clear the cache through this class without an instance.
     */
    companion object {
        const val initialValue = 0
        const val colors = 0

        // Home shows and clears the same cache sizes as this screen.
        fun formatSize(size: Long): String = CacheUtils.formatSize(size)
        fun prepare(activity: AppCompatActivity) = CacheUtils.clearCache(activity)
    }
}
