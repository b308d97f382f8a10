/*
 * One shared manager; initialize needs ensureClient first, then posts the client's init listener
 * to the main looper.
 */
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Mobile Ads initialization manager (not served): there are no adapters to start, so initialization reports ready to the queued listeners on the main looper.
public final class AdsSettingManager {
    private static final AdsSettingManager instance = new AdsSettingManager();
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public Client client;

    public static AdsSettingManager getInstance() {
        return instance;
    }

    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus();
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    public void initialize(Context context) {
        new Handler(Looper.getMainLooper()).post(client.initListener);
    }

    public static final class Client {
        InitStatusListener initListener;

        public void setInitListener(InitStatusListener listener) {
            initListener = listener;
        }

        public void setAdapterCreator(x6.hu adapterCreator) {
        }
    }
}
