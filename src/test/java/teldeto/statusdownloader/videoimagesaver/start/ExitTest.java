/*
 * Robolectric tests of the exit screen reached by pressing back on home. The exit button finishes
 * the screen, and the "no" button finishes it too while adding one to the shared click counter.
 * The rating bar sends low ratings to feedback, zero to a toast and high ratings to the store
 * page. fromHome() builds the exit screen from the intent home actually fired.
 */
package teldeto.statusdownloader.videoimagesaver.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityExit;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity;

/** The exit screen that home's back opens. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    private static ActivityExit fromHome() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.onBackPressed();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityExit.class, intent).setup().get();
    }

    @Test
    public void exitLeavesTheAppAndNoStays() {
        ActivityExit exit = fromHome();
        exit.binding.txtExit.performClick();
        // The exit button finishes the screen.
        assertTrue(exit.isFinishing());

        // The counter is saved first because building home and pressing back may change it; it is
        // restored afterwards so the +1 does not leak into other tests.
        int clicks = AppCounters.clickCount;
        exit = fromHome();
        exit.binding.txtExitNo.performClick();
        assertTrue(exit.isFinishing());
        assertEquals(clicks + 1, AppCounters.clickCount);
        AppCounters.clickCount = clicks;
    }

    @Test
    public void ratingOpensFeedbackOrTheStore() {
        ActivityController<ActivityExit> screen = Robolectric.buildActivity(ActivityExit.class).setup();
        ActivityExit exit = screen.get();
        // A rating of 2 starts the feedback form, 0 only shows a toast, and 4 opens the app's
        // store page found by its package name.
        exit.binding.ratingBar.setRating(2);
        assertEquals(FeedBackActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        exit.binding.ratingBar.setRating(0);
        assertEquals("No Point", ShadowToast.getTextOfLatestToast());
        exit.binding.ratingBar.setRating(4);
        assertEquals("https://play.google.com/store/apps/details?id=" + exit.getPackageName(),
                shadowOf(exit).getNextStartedActivity().getDataString());
        // After a pause and resume, the linear layout is hidden.
        screen.pause().resume();
        assertEquals(View.GONE, exit.binding.linearLayout.getVisibility());
    }
}
