/*
 * Acts as the launch screen: it starts the ads SDK once, resets the daily download counter when
 * the stored date changes, and fetches ad settings in the background when a network is connected.
 * It then routes on. Premium users go straight to navigateToNextScreen. Other users get an
 * app-open ad load, and SplashAdCallback receives this activity; if the load throws, the code
 * navigates directly. navigateToNextScreen picks the home screen or the permission screen from the
 * permission group for the API level, then finishes the splash so it leaves the back stack.
 */
package teldeto.statusdownloader.videoimagesaver.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import com.google.android.gms.ads.AdRequest
import adsclient.AdsClientConfig
import adsclient.AdsSettingManager
import adsclient.BackgroundInitTask
import adsclient.InitStatusListener
import adsclient.ParallelInitTask
import adsinternal.AdapterCreator
import adsinternal.AdsExecutors
import adsinternal.AdsFlags
import adsinternal.AdsInitFlags
import adsinternal.AdsLog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.json.JsonConverterFactory
import retrofit2.Retrofit as RestClient
import com.google.gson.Gson
import com.google.android.gms.ads.appopen.AppOpenAd
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.admodels.InterFaceForAdsAPI
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader
import app.listeners.SplashAdCallback
import app.listeners.SplashAdListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivitySplash : AppCompatActivity() {
    /**
     * Legacy storage permissions, checked below API 33; navigateToNextScreen reads index 0 and
     * index 1, so both must stay in this order and count.
     */
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Media permissions checked from API 33 (TIRAMISU); all three must be granted to skip the
     * permission screen.
     */
    val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    companion object {
        @JvmField
        var newPackage: String? = null
        @JvmField
        var isAppLive: Boolean = true
        @JvmField
        var maxInterstitialLoads: Int = 5
        @JvmField
        var updateType: Int = 0
        var isAdReady: Boolean = true
        @JvmField
        var showHomeScreenAd: Boolean = false
        // Set from the ad settings' updated_status: the in-app update check runs only when it is true.
        @JvmField
        var isUpdateEnabled: Boolean = false
    }

    /**
     * LOLLIPOP_MR1 is API 22, so this is true from API 23 up, where dangerous permissions are
     * granted at run time.
     */
    val needsRuntimePermissions = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initListener = SplashAdListener()
        val settingManager = AdsSettingManager.getInstance()
        var shouldInitialize = false
        // Under the manager's lock this call either joins an initialization in progress, claims it
        // by setting isInitializing, or only queries the status once it is done. The flag lets the
        // heavy work below run outside this lock.
        synchronized(settingManager.lock) {
            if (settingManager.isInitializing) {
                settingManager.listeners.add(initListener)
            } else if (!settingManager.isInitialized) {
                settingManager.isInitializing = true
                settingManager.listeners.add(initListener)
                shouldInitialize = true
            } else {
                settingManager.getInitializationStatus()
            }
        }
        // Only the first caller starts the ads SDK initialization
        if (shouldInitialize) {
            synchronized(settingManager.settingsLock) {
                try {
                    // A RemoteException from client setup is only logged, and flag setup and
                    // initialization still proceed.
                    settingManager.ensureClient(this)
                    settingManager.client.setInitListener(InitStatusListener(settingManager))
                    settingManager.client.setAdapterCreator(AdapterCreator())
                } catch (e: RemoteException) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e)
                }
                AdsFlags.init(this)
                // Background executor when backgroundInit and the worker-thread flag are both on;
                // parallel executor when parallelInit and the worker-thread flag are on; otherwise
                // a synchronous initialize on this thread.
                if (AdsInitFlags.backgroundInit.value() as Boolean &&
                    AdsClientConfig.instance.flagStore.read(AdsFlags.initOnWorkerThread) as Boolean
                ) {
                    AdsLog.debug("Initializing on bg thread")
                    AdsExecutors.background.execute(BackgroundInitTask(settingManager, this))
                } else if (AdsInitFlags.parallelInit.value() as Boolean) {
                    if (AdsClientConfig.instance.flagStore.read(AdsFlags.initOnWorkerThread) as Boolean) {
                        AdsExecutors.parallel.execute(ParallelInitTask(settingManager, this))
                    } else {
                        AdsLog.debug("Initializing on calling thread")
                        settingManager.initialize(this)
                    }
                } else {
                    AdsLog.debug("Initializing on calling thread")
                    settingManager.initialize(this)
                }
            }
        }

        // Fixed English locale and day/month/year pattern, so the string compares equal across
        // launches regardless of device locale.
        val todayDate =
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
        val isNewDay = !todayDate.equals(ApplicationDownloader.getCurrentDate(), ignoreCase = false)
        // When the saved date differs from today, today is stored and is_new_day_saver is armed
        // for a one-time reset.
        if (!todayDate.equals(
                ApplicationDownloader.preferences.getString("old_date_store_saver", ""),
                ignoreCase = false
            )
        ) {
            ApplicationDownloader.preferencesEditor.putString("old_date_store_saver", todayDate)
                .commit()
            ApplicationDownloader.preferencesEditor.putBoolean("is_new_day_saver", true).apply()
        }
        // First launch of a day arms the flag above, then this clears it and zeroes the count. A
        // second launch that day finds the date equal, so the flag stays false and the count is
        // kept.
        if (isNewDay && ApplicationDownloader.preferences.getBoolean("is_new_day_saver", true)) {
            ApplicationDownloader.preferencesEditor.putBoolean("is_new_day_saver", false).apply()
            ApplicationDownloader.setDownloadCount(0)
        }
        val connectivityManager = (getSystemService(CONNECTIVITY_SERVICE)) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // The settings fetch runs only with an active connection; its result goes to
        // SplashAdsCallback, not back to onCreate.
        if (networkInfo != null && networkInfo.isConnected) {
            FetchAdsTask().execute()
        }
        if (ApplicationDownloader.isPremium()) {
            navigateToNextScreen()


        } else {

            try {
                // The ad unit id comes from preferences, falling back to the bundled
                // open_app_ad_id string.
                val adUnitId = ApplicationDownloader.preferences.getString(
                    "Admob_open_Id",
                    ApplicationDownloader.app.getString(R.string.open_app_ad_id)
                )
                AppOpenAd.load(this, adUnitId, AdRequest(AdRequest.Builder()), SplashAdCallback(this))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while starting the ad load still moves the user on.
                navigateToNextScreen()
            }
        }
    }


    /**
     * Below API 23 permissions are granted at install, so this is true.
     */
    fun isPermissionGranted(permission: String): Boolean {
        return !needsRuntimePermissions || ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Every permission in the relevant group must be granted, or a single missing one sends the
     * user to ActivityPermission. finish() runs on both branches, so back cannot return here.
     */
    fun navigateToNextScreen() {
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isPermissionGranted(mediaPermissions[0]) && isPermissionGranted(
                    mediaPermissions[1]
                ) && isPermissionGranted(mediaPermissions[2])) {
                intent = Intent(this, ActivityHome::class.java)
                startActivity(intent)
            } else {
                intent = Intent(this, ActivityPermission::class.java)
                startActivity(intent)
            }
        } else {
            if (isPermissionGranted(storagePermissions[0]) && isPermissionGranted(
                    storagePermissions[1]
                )) {
                intent = Intent(this, ActivityHome::class.java)
                startActivity(intent)
            } else {
                intent = Intent(this, ActivityPermission::class.java)
                startActivity(intent)
            }
        }

        finish()
    }

    /**
     * Back presses do nothing, so the user stays here until the activity navigates on.
     */
    override fun onBackPressed() {
        //Empty Body
    }

    inner class FetchAdsTask : AsyncTask<String, Any?, Any?>() {
        /**
         * A new REST client is built on each run and getAds(6) is only enqueued, so the request
         * completes asynchronously. This method returns null at once.
         */
        override fun doInBackground(vararg aurl: String): Any? {
            val builder = RestClient.Builder()
            builder.baseUrl("https://api.example/api/")
            builder.addConverterFactory(JsonConverterFactory.create(Gson()))
            builder.build().create(
                InterFaceForAdsAPI::class.java
            ).getAds(6)
                .enqueue(SplashAdsCallback(this@ActivitySplash))
            return null
        }
    }
}
