// Stand-in for the StartApp ad SDK's entry point: it keeps the last consent the app records, with
// its type and time, and sends it nowhere.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    private static String consentType;
    private static long consentTimestamp;
    private static Boolean consentAccepted;

    public static void setUserConsent(Context context, String type, long timestamp, boolean accepted) {
        consentType = type;
        consentTimestamp = timestamp;
        consentAccepted = accepted;
    }

    public static String getConsentType() {
        return consentType;
    }

    public static long getConsentTimestamp() {
        return consentTimestamp;
    }

    public static Boolean getConsentAccepted() {
        return consentAccepted;
    }
}
