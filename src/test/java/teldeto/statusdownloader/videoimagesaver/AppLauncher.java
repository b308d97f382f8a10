package teldeto.statusdownloader.videoimagesaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPermission;

/**
 * The start: the app from the manifest's launcher activity under Robolectric, with the replacement
 * server (stubs/server) up and the hosts setting of surefire's argLine on. It follows the screens
 * as a user reaches them, granting the permission asked on the permission screen, and prints which
 * screen is showing. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        ReplacementServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = next(screen);
        if (screen instanceof ActivityPermission) {
            ((ActivityPermission) screen).binding.imageView.performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            System.out.println("granted: " + String.join(", ", request.requestedPermissions));
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            next(screen);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        System.out.println("showing: " + screen.getClass().getSimpleName());
        return screen;
    }

    /** Runs what the main thread is handed until the screen starts the next one, then opens that. */
    private static Activity next(Activity screen) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent != null) {
                return open(intent);
            }
            Thread.sleep(50);
        }
        throw new AssertionError(screen.getClass().getSimpleName() + " opened no other screen");
    }
}
