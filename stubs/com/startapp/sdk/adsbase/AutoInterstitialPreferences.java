// Stand-in for the StartApp ad SDK's settings of automatic interstitials: it keeps the seconds
// between ads that the app sets.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    private int secondsBetweenAds;

    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        secondsBetweenAds = seconds;
        return this;
    }

    public int getSecondsBetweenAds() {
        return secondsBetweenAds;
    }
}
