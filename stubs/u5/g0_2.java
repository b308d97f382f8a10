package u5;

import android.os.RemoteException;

// Stand-in for the Mobile Ads ad loader builder (not served): l1 adds the native listener (never called: no ad is served), g1 sets the ad listener, c builds the loader.
public final class g0_2 extends e3_2 {
    public void l1(x6.dx nativeListener) throws RemoteException {
    }

    public void g1(v3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public d3_2 c() throws RemoteException {
        return new d3_2(this);
    }
}
