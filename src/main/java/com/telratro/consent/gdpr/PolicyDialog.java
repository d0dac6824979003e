/*
 * Static calls that each forward to the single PolicyDialogInstance. Callers that use only static
 * methods can drive the consent flow this way; init must come before show.
 */
package com.telratro.consent.gdpr;

import android.app.Activity;

/**
 * Static entry points delegating to the shared {@link PolicyDialogInstance}.
 * */

public class PolicyDialog {

    public final static String TAG = "ContestDialog";

    public static void setUserAge(int age){
        PolicyDialogInstance.getInstance().setUserAge(age);
    }

    public static void init(final Activity activity, final String gameObjectName, final String methodName) {
        PolicyDialogInstance.getInstance().init(activity,gameObjectName, methodName);
    }

    /**
     * forceAgeDialog asks for age, immitateAdult resets the loaded state, and forceGDPR asks for
     * consent even outside the EU.
     */
    public static void show(boolean forceAgeDialog, String privacyUrl, boolean immitateAdult, boolean forceGDPR){
        PolicyDialogInstance.getInstance().show(forceAgeDialog, privacyUrl, immitateAdult, forceGDPR);
    }
}
