// Stand-in for the StartApp ad SDK, which is not to be had here: it shows no ad and only keeps
// what the app tells it, so that a run can see that it was told.
package com.startapp.sdk.adsbase;

import android.app.Activity;

public class StartAppAd {
    static boolean autoInterstitialEnabled;
    static AutoInterstitialPreferences autoInterstitialPreferences;
    static int backPresses;

    /**
     * Only sets a flag; the real SDK then shows interstitials on its own.
     */
    public static void enableAutoInterstitial() {
        autoInterstitialEnabled = true;
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        autoInterstitialPreferences = preferences;
    }

    /** Counts the back presses the app reports; the real SDK may show an ad here. */
    public static void onBackPressed(Activity activity) {
        backPresses++;
    }

    public static boolean isAutoInterstitialEnabled() {
        return autoInterstitialEnabled;
    }

    public static AutoInterstitialPreferences getAutoInterstitialPreferences() {
        return autoInterstitialPreferences;
    }

    public static int getBackPresses() {
        return backPresses;
    }
}
