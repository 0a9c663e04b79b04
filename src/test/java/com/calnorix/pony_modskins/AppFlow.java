/*
 * Helpers that drive the app under Robolectric as a user would. launch() resolves the launcher
 * activity from the package manager, open() builds any explicit intent into a set-up activity, and
 * follow() takes an intent a screen has started and opens it after checking its target class. The
 * screen builders chain these, so detailScreen() runs the home, loading, install and second
 * screens in that order. Each progress screen runs to completion and then has its Next button
 * pressed. The other helpers check the skin extras passed along and the back-key path into the
 * StartAppAd counter.
 */
package com.calnorix.pony_modskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app as a user would: from its launch intent, through the intents each screen starts. */
final class AppFlow {
    private AppFlow() {
    }

    /** Opens the activity that the package manager's launch intent for the app names. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity is declared for the MAIN/LAUNCHER
        // entry, which the assertion turns into a test failure.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        return open(intent);
    }

    /**
     * The intent must name a component whose class is an Activity, or asSubclass throws. setup()
     * runs create, start, resume and visible, so views are laid out and clickable on return.
     */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that {@code from} started last, checking that it is {@code expected}. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        // Robolectric takes the earliest started intent not yet taken and removes it, so every
        // follow must match exactly one start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(open(intent));
    }

    /** Presses Start and lets the worker thread's updates run on the main thread until 100 %. */
    static void runProgress(Activity activity, int startButtonId) throws InterruptedException {
        activity.findViewById(startButtonId).performClick();
        TextView percent = activity.findViewById(R.id.percent_text);
        // The worker is a real thread, so a wall-clock limit of 30 s bounds the wait, and the
        // failure reports the percent reached.
        long deadline = System.currentTimeMillis() + 30_000;
        // The Next button turning visible is the sign that the screen reached 100 %.
        while (activity.findViewById(R.id.next_button).getVisibility() != View.VISIBLE) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("progress stopped at " + percent.getText());
            Thread.sleep(5);
            // Updates the worker posts to the main looper stay queued in the test until idle()
            // runs them.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** From the app's start to the loading screen of skin 3, through its button. */
    static ModLoadingActivity loadingScreen() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.Wd6h4mgnywpv8y9tw).performClick();
        return follow(home, ModLoadingActivity.class);
    }

    /**
     * Each builder reuses the one before, so a failure early in the chain fails every later screen
     * too.
     */
    static FirstProgressActivity installScreen() throws Exception {
        return finish(loadingScreen(), R.id.start_button, FirstProgressActivity.class);
    }

    static SecondProgressActivity secondScreen() throws Exception {
        return finish(installScreen(), R.id.start_button, SecondProgressActivity.class);
    }

    static SkinDetailActivity detailScreen() throws Exception {
        // The second screen is started by launch_button, not start_button.
        return finish(secondScreen(), R.id.launch_button, SkinDetailActivity.class);
    }

    /** Runs a progress screen to 100 %, presses Next and opens the screen it starts. */
    private static <T extends Activity> T finish(Activity screen, int startButtonId, Class<T> next) throws Exception {
        runProgress(screen, startButtonId);
        // Next is pressed only after runProgress, because the button is invisible until 100 %.
        screen.findViewById(R.id.next_button).performClick();
        return follow(screen, next);
    }

    /** Asserts the three extras of skin 3 as the home screen sends them. */
    static void assertSkin3Extras(Intent intent) {
        assertSkinExtras(intent, R.string.bwct623mhqjo, "3", R.string.Ejttci49a6);
    }

    /** Asserts a skin's title, number and file name as the home screen sends them. */
    static void assertSkinExtras(Intent intent, int titleId, String number, int fileNameId) {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(titleId), intent.getStringExtra("Unhpeyedq"));
        assertEquals(number, intent.getStringExtra("pt6qxgtx"));
        // The extra keys are the literal strings the app uses. Title and file name are compared
        // with resource text, and the number as a string.
        assertEquals(context.getString(fileNameId), intent.getStringExtra("qfbhjdyv7hy8rhqlo"));
    }

    /** Presses the back key on {@code activity} and checks the ad SDK heard of it and the screen closed. */
    static void pressBack(Activity activity) {
        // The counter is static and may carry over from earlier tests, so only the rise of one is
        // checked.
        int before = StartAppAd.getBackPresses();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Activity handles back on the key-up of a tracked key-down, so both events are needed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(before + 1, StartAppAd.getBackPresses());
        assertTrue(activity.isFinishing());
    }
}
