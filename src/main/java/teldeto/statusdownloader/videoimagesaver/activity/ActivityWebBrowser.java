/*
 * Lets the user pick a site from a set of buttons and shows it in one reused WebViewFragment
 * inside main_fragment. Each button handler passes a fixed address to openUrl. openUrl sets the
 * fragment's "edttext" argument, swaps the fragment in on the back stack and bumps the shared
 * AppCounters.clickCount. When the user is not premium and that count reaches
 * ApplicationDownloader.getAdCount(), the interstitial held in ActivityHome is shown and the count
 * reset. onCreate starts one native ad request for non-premium users, and onDestroy releases
 * nativeAd if one is held.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdLoadedListener;

import app.facebook.WebViewFragment;

import u5.d3_2;
import u5.e3_2;
import u5.g0_2;
import u5.j_2;
import u5.n_2;
import u5.p;
import u5.v3_2;

import app.common.AppCounters;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

import x6.dx;
import x6.hu;
import x6.q30;

import app.listeners.EmptyCallback;
import app.listeners.ToolbarClickListener;

public class ActivityWebBrowser extends AppCompatActivity {
    public static final int INIT_MARKER;

    /**
     * No statement in this class assigns it; onDestroy destroys whatever ad is held here when the
     * activity ends.
     */
    public NativeAd nativeAd;

    /**
     * Created once per activity and reused by every openUrl call, each of which overwrites its
     * arguments with a fresh Bundle.
     */
    public WebViewFragment webViewFragment = new WebViewFragment();

    static {
        INIT_MARKER = 0;
    }

    /**
     * The counter is bumped before the ad check. With an ad count of 3 and a count starting at 0,
     * the third call in a row reaches the threshold (3 >= 3) and tries the interstitial.
     */
    public final void openUrl(String url) {
        AppCounters.clickCount++;
        Bundle bundle = new Bundle();
        // The address travels under the key "edttext", so the fragment must read that same key to
        // know what to load.
        bundle.putString("edttext", url);
        this.webViewFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        // Replace the current page with the web view and keep it on the back stack
        fragmentManager.beginTransaction().replace(R.id.main_fragment, this.webViewFragment).addToBackStack(null).commit();
        // Show an interstitial once enough pages have been opened
        if (!ApplicationDownloader.isPremium() && AppCounters.clickCount >= ApplicationDownloader.getAdCount()) {
            try {
                // The count is reset only when an interstitial exists and show was called. With
                // none loaded, the count stays at or above the threshold and each later call tries
                // again.
                if (ActivityHome.interstitialAd != null) {
                    ActivityHome.interstitialAd.show(this);
                    AppCounters.clickCount = 0;
                }
                ApplicationDownloader.appOpenManager.isShowingAd = Boolean.TRUE;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_browser);
        // Premium users build no ad loader, and the native ad container is removed from layout.
        if (!ApplicationDownloader.isPremium()) {
            String nativeAdId = ApplicationDownloader.getNativeAdId();
            n_2 client = p.f.b;
            hu adapterCreator = new hu();
            client.getClass();
            // Builds the native ad loader for the configured ad unit id with this activity as
            // context; the calls below each register one piece before c() builds it.
            g0_2 adLoaderBuilder = (g0_2) new j_2(client, this, nativeAdId, adapterCreator).d(this, false);
            NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
            // Each registration catches RemoteException on its own and only logs it, so a failed
            // listener step still lets the loader be built.
            try {
                adLoaderBuilder.l1(new dx(nativeAdLoadedListener));
            } catch (RemoteException e) {
                q30.h("Failed to add google native ad listener", e);
            }
            EmptyCallback emptyCallback = new EmptyCallback();
            try {
                adLoaderBuilder.g1(new v3_2(emptyCallback));
            } catch (RemoteException e) {
                q30.h("Failed to set AdListener.", e);
            }
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.c());
            } catch (RemoteException e) {
                q30.e("Failed to build AdLoader.", e);
            }
            // When building threw, adLoader is still null, and a fallback loader is made so loadAd
            // below never runs on null.
            if (adLoader == null) {
                e3_2 fallbackBuilder = new e3_2();
                adLoader = new AdLoader(this, new d3_2(fallbackBuilder));
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // The request goes out at once; its outcome is handled by the listeners registered
            // above.
            adLoader.loadAd(new AdRequest(requestBuilder));
        } else {
            findViewById(R.id.flNative).setVisibility(View.GONE);
        }
        // The back image gets a ToolbarClickListener built with this activity and the code 1.
        findViewById(R.id.imgWebBack).setOnClickListener(new ToolbarClickListener(this, 1));
    }

    /**
     * These public void (View) handlers match what a layout's android:onClick attribute can bind
     * to; each ignores the View and forwards one fixed address to openUrl.
     */
    public void goto_twitter(View view) {
        openUrl("https://twitter.com");
    }

    public void load_bitchute(View view) {
        openUrl("https://www.bitchute.com/");
    }

    public void load_bittube(View view) {
        openUrl("https://www.bittube.com/");
    }

    public void load_dailymotion(View view) {
        openUrl("https://www.dailymotion.com/pk");
    }

    public void load_facebook(View view) {
        openUrl("https://www.facebook.com/watch");
    }

    public void load_fansubs(View view) {
        openUrl("https://fansubs.com/");
    }

    public void load_flickr(View view) {
        openUrl("https://flickr.com/");
    }

    public void load_ifunny(View view) {
        openUrl("https://www.ifunny.com/");
    }

    public void load_imdb(View view) {
        openUrl("https://www.imdb.com/");
    }

    public void load_imgur(View view) {
        openUrl("https://imgur.com/");
    }

    public void load_instagram(View view) {
        openUrl("https://www.instagram.com/");
    }

    public void load_izlesene(View view) {
        openUrl("https://www.izlesene.com/");
    }

    public void load_linkedin(View view) {
        openUrl("https://www.linkedin.com/");
    }

    public void load_metacafe(View view) {
        openUrl("http://metacafe.com/");
    }

    public void load_onetv(View view) {
        openUrl("https://www.onetv.ca/");
    }

    public void load_pinterest(View view) {
        openUrl("https://www.pinterest.com/business/hub/");
    }

    public void load_reddit(View view) {
        openUrl("https://www.reddit.com/");
    }

    public void load_rumble(View view) {
        openUrl("https://rumble.com/");
    }

    public void load_sharechat(View view) {
        openUrl("https://sharechat.com/");
    }

    public void load_tumblr(View view) {
        openUrl("https://www.tumblr.com/");
    }

    public void load_twitch(View view) {
        openUrl("https://www.twitch.tv/");
    }

    public void load_vlipsy(View view) {
        openUrl("https://vlipsy.com/");
    }

    @Override
    public final void onBackPressed() {
        // With at least one back-stack entry, one entry is popped and the activity stays; with
        // none, the default back handling runs.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // nativeAd stays null for premium users and until an ad is assigned, so it is checked
        // before destroy() is called.
        NativeAd loadedNativeAd = this.nativeAd;
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
    }
}
