/*
 * Robolectric tests that open the feedback form by clicking home's feedback entry, fill its two
 * fields, press send and read what the in-process ReplacementServer recorded. open() starts the
 * server and builds a fresh form before each test. send() polls the form's isSubmitting flag while
 * idling the main looper so the reply can run, then returns only the entries added by that call.
 * The tests check the stored fields, the toasts and the cleared input, and that a send the server
 * refuses still lets the next send go out.
 */
package teldeto.statusdownloader.videoimagesaver.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.common.AppCounters;
import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity;

/** The feedback form, opened from home's drawer, posted to the app's own server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private FeedBackActivity form;

    @Before
    public void open() throws Exception {
        // The server has to be running before any send, and @Before starts it again for each test.
        ReplacementServer.start();
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.binding.feedLayout.performClick();
        // The form is built from the exact intent home fired, so whatever home put on that intent
        // reaches the form as it would in the app.
        Intent intent = shadowOf(home).getNextStartedActivity();
        form = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        // Home's clicks can raise the shared static click counter, so it is zeroed here to keep
        // other tests from seeing it.
        AppCounters.clickCount = 0;
    }

    /** Types the form, presses send and waits for the server's reply; returns what the server has stored since. */
    private List<Map<String, String>> send(String title, String description) throws Exception {
        // The server keeps every earlier entry, so the size taken here lets send() return only the
        // entries from this call.
        int before = ReplacementServer.feedback().size();
        form.titleInput.setText(title);
        form.descriptionInput.setText(description);
        form.findViewById(teldeto.statusdownloader.videoimagesaver.R.id.SendEmail).performClick();
        // Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper each round so
        // the reply posted to it runs and clears isSubmitting; if the flag is already false the
        // loop does not run.
        for (int i = 0; i < 200 && form.isSubmitting; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here if no reply came within the polling window, rather than letting the caller
        // read a half-finished state.
        assertFalse(form.isSubmitting);
        List<Map<String, String>> stored = ReplacementServer.feedback();
        // With 3 entries stored before and 4 now, subList(3, 4) returns only the one new entry.
        return stored.subList(before, stored.size());
    }

    @Test
    public void aFilledFormReachesTheServer() throws Exception {
        List<Map<String, String>> sent = send("Stories", "Saving a story works.");
        // A successful send stores exactly one entry.
        assertEquals(1, sent.size());
        Map<String, String> fields = sent.get(0);
        assertEquals("Stories", fields.get("title"));
        assertEquals("Saving a story works.", fields.get("description"));
        // Besides the two typed fields, the form sends the app name resource, the package name,
        // the SDK level as a decimal string and the version "1.0".
        assertEquals(form.getString(teldeto.statusdownloader.videoimagesaver.R.string.app_name), fields.get("app_name"));
        assertEquals(form.getPackageName(), fields.get("package_name"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), fields.get("android_version"));
        assertEquals("1.0", fields.get("version"));
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
        // After a successful send the title field is emptied.
        assertEquals("", form.titleInput.getText().toString());

        // The back button finishes the form.
        form.findViewById(teldeto.statusdownloader.videoimagesaver.R.id.Goback).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void anEmptyFieldIsRefusedAndARefusedSendAllowsTheNext() throws Exception {
        // An empty title or an empty description is refused before anything reaches the server,
        // and each case shows its own toast.
        assertEquals(0, send("", "text").size());
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        assertEquals(0, send("Title", "").size());
        assertEquals("Please enter a description", ShadowToast.getTextOfLatestToast());
        // Blank to the server, which refuses it; the form stays and the next send goes out.
        assertEquals(0, send(" ", "text").size());
        // After the server refuses, the dialog layout is hidden again and a toast sends the user
        // to the store.
        assertEquals(View.GONE, form.dialogLayout.getVisibility());
        assertEquals("Please send feedback in playstore", ShadowToast.getTextOfLatestToast());
        // The next valid send stores exactly one entry, so the refused send did not leave the form
        // stuck in submitting.
        assertEquals(1, send("Title", "text").size());
    }
}
