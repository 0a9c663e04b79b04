/*
 * Checks the home screen reached from the launch intent: its eight skin buttons show, the ad
 * settings and consent are recorded with the StartApp classes during launch, buttons and cards
 * send the skin extras to the loading screen, and back is reported and closes the screen.
 */
package com.calnorix.pony_modskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every id here must be visible right after launch.
     */
    private static final int[] BUTTONS = {R.id.Soag3uw3f, R.id.Nbgrfyz1mvcli82u, R.id.Wd6h4mgnywpv8y9tw,
            R.id.Ipbkbwpuvvvzc, R.id.Ldxzddcl75ry3vih, R.id.Nqwgylalowvvkfhys, R.id.gwqp5zzjonp74ymzx,
            R.id.bbjq0cnucmceiv};

    @Test
    public void startOpensHomeScreenAndSetsUpAds() throws Exception {
        // Taken before launch, so the consent time must have been recorded during launch.
        long before = System.currentTimeMillis();
        Activity home = AppFlow.launch();

        assertTrue(home instanceof MainActivity);
        for (int id : BUTTONS) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        assertTrue(StartAppAd.isAutoInterstitialEnabled());
        assertEquals(50, StartAppAd.getAutoInterstitialPreferences().getSecondsBetweenAds());
        // The getter returns a Boolean, which is null if no consent was ever recorded, so it is
        // compared with Boolean.TRUE.
        assertEquals(Boolean.TRUE, StartAppSDK.getConsentAccepted());
        assertTrue(StartAppSDK.getConsentTimestamp() >= before);
    }

    @Test
    public void buttonAndCardOpenTheSkinsLoadingScreen() throws Exception {
        Activity home = AppFlow.launch();
        // Button and card lead to the same skin 3. Each click is followed at once, so every follow
        // takes the intent from its own click.
        for (int id : new int[] {R.id.Wd6h4mgnywpv8y9tw, R.id.zh7im8wk9lo3em7xn3}) {
            home.findViewById(id).performClick();
            AppFlow.assertSkin3Extras(AppFlow.follow(home, ModLoadingActivity.class).getIntent());
        }
        // This pair leads to skin 8 with its own title and file name.
        for (int id : new int[] {R.id.bbjq0cnucmceiv, R.id.zh7im8wk9lo3em7xn8}) {
            home.findViewById(id).performClick();
            AppFlow.assertSkinExtras(AppFlow.follow(home, ModLoadingActivity.class).getIntent(),
                    R.string.Dniuhumtwhc3q, "8", R.string.Twjzkngc);
        }
    }

    @Test
    public void backKeyTellsTheAdSdkAndCloses() throws Exception {
        Activity home = AppFlow.launch();
        AppFlow.pressBack(home);
    }
}
