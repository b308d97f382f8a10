package teldeto.statusdownloader.videoimagesaver.host;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting for the app's own threads, and the replacement server's media files. */
public final class TestHost {
    private TestHost() {
    }

    /** Runs the main thread (its clock too) while the network and download threads work, until done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** The bytes of a file the replacement server serves (stubs/server/media). */
    public static byte[] served(String name) throws IOException {
        return Files.readAllBytes(Paths.get(System.getProperty("server.dir", "stubs/server/"), "media", name));
    }
}
