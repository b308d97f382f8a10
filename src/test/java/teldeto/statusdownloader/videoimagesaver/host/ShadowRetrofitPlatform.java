package teldeto.statusdownloader.videoimagesaver.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test host only. Retrofit picks its Android platform by the VM name ("Dalvik"), which the JVM
 * under Robolectric does not carry, so callbacks would run on OkHttp's thread. This makes Retrofit
 * take its Android platform, as on a device: callbacks on the main looper.
 * Registered in robolectric.properties (shadows, instrumentedPackages=retrofit2).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() throws ClassNotFoundException {
        return ReflectionHelpers.callConstructor(Class.forName("retrofit2.Platform$Android"));
    }
}
