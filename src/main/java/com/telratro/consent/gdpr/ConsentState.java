/*
 * Holds the consent choice, user age and legal-region flag, and loads or saves them in
 * SharedPreferences under three fixed keys. getState overwrites and returns one shared instance,
 * so every caller holds the same object and a later getState replaces values set on it.
 */
package com.telratro.consent.gdpr;

import android.content.SharedPreferences;

public class ConsentState {

    public final static int UNDEFINED = 0;
    public final static int POLICY_SHOWN = 1;
    public final static int ALLOW_PERSONALISED = 2;
    public final static int DENY_PERSONALISED = 3;

    /**
     * Holds one of the four constants above; 0 (UNDEFINED) means nothing has been recorded yet.
     */
    public int  personalisation = 0;
    /**
     * 0 means the age is unknown, which is what triggers the age dialog in PolicyDialogInstance.
     */
    public int userAge = 0;
    public boolean isUnderLaw = false;

    public static final String PERSONALISATION_KEY = "cdg43g3g44g45h_personalisation";
    public static final String USERAGE_KEY = "cdg43g3g44g45h_age";
    public static final String ISUNDERLAW_KEY = "cdg43g3g44g45h_underlaw";

    private static ConsentState instance;

    private static ConsentState getInstance(){
        if (instance == null)
            instance = new ConsentState();
        return instance;
    }

    public static ConsentState getState(SharedPreferences prefs){

        getInstance().personalisation = prefs.getInt(PERSONALISATION_KEY, UNDEFINED);
        getInstance().userAge = prefs.getInt(USERAGE_KEY, 0);
        getInstance().isUnderLaw = prefs.getBoolean(ISUNDERLAW_KEY, false);
        return getInstance();
    }

    public static void setState(SharedPreferences prefs, ConsentState state){

        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(PERSONALISATION_KEY, state.personalisation);
        edit.putInt(USERAGE_KEY, state.userAge);
        edit.putBoolean(ISUNDERLAW_KEY, state.isUnderLaw);
        // commit writes synchronously before returning, so a getState right after sees these
        // values.
        edit.commit();
    }
}
