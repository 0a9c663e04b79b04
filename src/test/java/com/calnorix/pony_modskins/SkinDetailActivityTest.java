/*
 * Checks the skin detail screen at the end of the chain. It shows skin 3's title and picture and
 * opens a rating prompt. Four or five stars open the store, or the web store if the market intent
 * has no handler, while three stars give a thanks toast. The launch button opens another app or
 * shows a message dialog, and back opens home or closes the screen. rate() acts on whatever dialog
 * is latest, so each test must leave the prompt on top before calling it.
 */
package com.calnorix.pony_modskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkinDetailActivityTest {
    /**
     * Market and web store addresses for this package.
     */
    private static final String MARKET = "market://details?id=com.calnorix.pony_modskins";
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.calnorix.pony_modskins";

    @Test
    public void highRatingOpensTheStoreOnceAndShowsTheSkin() throws Exception {
        SkinDetailActivity detail = AppFlow.detailScreen();
        assertEquals(detail.getString(R.string.bwct623mhqjo), ((TextView) detail.findViewById(R.id.Dd60wk7v4mbkckppj)).getText().toString());
        assertEquals(R.drawable.gafceqb1qro9ct320, shadowOf(((ImageView) detail.findViewById(R.id.fbcvhc4)).getDrawable()).getCreatedFromResId());

        rate(5);
        // Five stars start a view intent on the market URI.
        assertEquals(Uri.parse(MARKET), shadowOf(detail).getNextStartedActivity().getData());

        Dialog prompt = ShadowDialog.getLatestDialog();
        AppFlow.open(detail.getIntent());
        // A fresh detail screen opened with the same intent shows no new dialog, so the prompt
        // appears only once across screens.
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void highRatingFallsBackToTheWebStore() throws Exception {
        // With checkActivities on, an intent no activity resolves makes startActivity throw. The
        // market URI has no handler, so the app falls back to the web address registered here for
        // a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        SkinDetailActivity detail = AppFlow.detailScreen();

        // Four stars already count as high.
        rate(4);
        assertEquals(Uri.parse(WEB), shadowOf(detail).getNextStartedActivity().getData());
    }

    @Test
    public void lowRatingThanksWithAToast() throws Exception {
        SkinDetailActivity detail = AppFlow.detailScreen();

        // Three stars start nothing and only show the toast, so the line between high and low lies
        // between 3 and 4.
        rate(3);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(detail.getString(R.string.Tns1vbjpxeoj), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchOpensTheInstalledApp() throws Exception {
        // The package to launch is read from a string resource. It gets a MAIN/LAUNCHER activity
        // here so that a launch intent resolves for it.
        String other = RuntimeEnvironment.getApplication().getString(R.string.Der46yelimzxlyy);
        ComponentName main = new ComponentName(other, other + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
        SkinDetailActivity detail = AppFlow.detailScreen();

        detail.findViewById(R.id.hyucnumtqn).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(main, started.getComponent());
        // The started intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void launchWithoutTheAppSaysSoUntilClosed() throws Exception {
        SkinDetailActivity detail = AppFlow.detailScreen();
        // The rating prompt is noted first so the launch dialog can be told apart from it.
        Dialog prompt = ShadowDialog.getLatestDialog();

        detail.findViewById(R.id.hyucnumtqn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(prompt, dialog);
        assertTrue(dialog.isShowing());
        assertEquals(detail.getString(R.string.Vv8drtlnsg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissal is posted to the main looper, so it is run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backButtonOpensHomeAndBackKeyCloses() throws Exception {
        SkinDetailActivity detail = AppFlow.detailScreen();
        // The back button on screen goes to home; the back key then still closes the detail
        // screen.
        detail.findViewById(R.id.Cxjvcddt).performClick();
        AppFlow.follow(detail, MainActivity.class);

        AppFlow.pressBack(detail);
    }

    /** Gives the showing rating prompt {@code stars} and presses its button. */
    private static void rate(int stars) {
        // Relies on the rating prompt being the latest dialog shown.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        ((RatingBar) prompt.findViewById(R.id.Pnmtwqbi)).setRating(stars);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted dismissal and any store or toast work before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
