// Stand-in for the StartApp ad SDK's entry point: it keeps the last consent the app records, with
// its time, and sends it nowhere.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    private static long consentTimestamp;
    private static Boolean consentAccepted;

    /**
     * Context and type are ignored here, unlike the real SDK, which records the consent.
     */
    public static void setUserConsent(Context context, String type, long timestamp, boolean accepted) {
        consentTimestamp = timestamp;
        consentAccepted = accepted;
    }

    public static long getConsentTimestamp() {
        return consentTimestamp;
    }

    public static Boolean getConsentAccepted() {
        return consentAccepted;
    }
}
