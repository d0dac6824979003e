/*
 * Runs the consent flow as a chain of dialogs and sends the outcome as JSON to a Unity object.
 * init stores the activity, preferences and the target object and method names. show loads the
 * saved ConsentState, sets the legal-region flag, and enters showRequiredDialog, which picks the
 * next step from the state. Each dialog's onClose updates the state, saves it and calls
 * showRequiredDialog again, so the flow loops until invokeOnClose sends the result. The instance
 * is a lazily created singleton.
 */
package com.telratro.consent.gdpr;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyDialogInstance {
    private String gameObjectName;
    private String methodName;

    private SharedPreferences preferences;

    private String privacyUrl;

    private static PolicyDialogInstance instance;

    private Activity activity;
    private ConsentState state;


    /**
     * Set on each show call, and read by every pass of showRequiredDialog.
     */
    private boolean needAskAge;
    private boolean needAskPersonalized;

    public static PolicyDialogInstance getInstance() {
        if (instance == null)
            instance = new PolicyDialogInstance();
        return instance;
    }

    /**
     * Writes the age straight to preferences; the in-memory state sees it only on the next
     * getState in show.
     */
    public void setUserAge(int age) {
        if (preferences == null)
            preferences = activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(ConsentState.USERAGE_KEY, age);
        edit.commit();
    }

    public void init(final Activity activity, final String gameObjectName, final String methodName) {
        this.activity = activity;

        this.gameObjectName = gameObjectName;
        this.methodName = methodName;

        preferences = activity.getPreferences(Context.MODE_PRIVATE);
    }

    public void show(boolean forceAgeDialog,String privacyUrl, boolean immitateAdult, boolean forceGDPR) {

        // This is the shared ConsentState instance, refreshed from preferences.
        state = ConsentState.getState(preferences);
        state.isUnderLaw = Utils.isEuUser(activity);

        needAskAge = forceAgeDialog;
        // Consent is asked when forced or when Utils.isEuUser reports true.
        needAskPersonalized = forceGDPR || state.isUnderLaw;

        this.privacyUrl = privacyUrl;

        // needAskPersonalized was computed above, so setting isUnderLaw here does not change
        // whether consent is asked. The reset is only in memory until a dialog's onClose saves it.
        if (immitateAdult) {
            state.personalisation = ConsentState.UNDEFINED;
            state.userAge = 0;
            state.isUnderLaw = true;
        }

        showRequiredDialog();
    }


    private void showRequiredDialog() {
        Log.d(PolicyDialog.TAG, "Pers: " + state.personalisation + ", Law: " + state.isUnderLaw + ", Age: " + state.userAge);

        // Trace for a new user with age asked: age 0 shows the age dialog, and after it the switch
        // sees UNDEFINED and shows the policy dialog. That leads to POLICY_SHOWN and the consent
        // dialog, then ALLOW or DENY, then invokeOnClose. An age dialog that returns 0 shows the
        // age dialog again.
        if (state.userAge == 0 && needAskAge)
            showAgeDialog();
        else if (needAskPersonalized) {
            switch (state.personalisation) {
                case ConsentState.POLICY_SHOWN:
                    showPersonalisedDialog();
                    break;
                case ConsentState.ALLOW_PERSONALISED:
                case ConsentState.DENY_PERSONALISED:
                    invokeOnClose();
                    break;
                case ConsentState.UNDEFINED:
                default:
                    showPolicyDialog();
                    break;
            }
        } else {
            // When consent needn't be asked, allowing personalisation is recorded and saved before
            // reporting.
            state.personalisation = ConsentState.ALLOW_PERSONALISED;
            ConsentState.setState(preferences, state);
            invokeOnClose();
        }
    }

    private void showPolicyDialog() {
        new PolicyAlertDialog().show(activity,privacyUrl, new ConsentDialogListener() {
            @Override
            public void onClose(boolean isSelected, int data) {
                // isSelected is ignored; any close of the notice advances the state to
                // POLICY_SHOWN.
                state.personalisation = ConsentState.POLICY_SHOWN;
                ConsentState.setState(preferences, state);
                showRequiredDialog();
            }
        });
    }


    private void showPersonalisedDialog() {
        new ConsentAlertDialog().show(activity,privacyUrl, new ConsentDialogListener() {
            @Override
            public void onClose(boolean isSelected, int data) {
                state.personalisation = isSelected ? ConsentState.ALLOW_PERSONALISED : ConsentState.DENY_PERSONALISED;
                ConsentState.setState(preferences, state);
                showRequiredDialog();
            }
        });
    }


    private void showAgeDialog() {
        new UserAgeAlertDialog().show(activity, new ConsentDialogListener() {
            @Override
            public void onClose(boolean isSelected, int data) {
                // data carries the age chosen in the age dialog; it is saved together with the
                // rest of the state.
                state.userAge = data;
                ConsentState.setState(preferences, state);
                showRequiredDialog();
            }
        });
    }

    private void invokeOnClose() {


        JSONObject object = new JSONObject();

        try {
            // All values are strings. showPersonalized is "0" only for DENY_PERSONALISED, so every
            // other state, including UNDEFINED, reports "1".
            object.put("showPersonalized", state.personalisation == ConsentState.DENY_PERSONALISED ? "0" : "1")
                    .put("isEuUser", state.isUnderLaw ? "1" : "0")
                    .put("userAge", Integer.toString(state.userAge));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(PolicyDialog.TAG, object.toString());
        // Without the names from init the result is only logged.
        if (gameObjectName != null && methodName != null)
            UnityPlayer.UnitySendMessage(gameObjectName, methodName, object.toString());
    }


    /**
     * data is the chosen age from the age dialog and 0 from the other two dialogs.
     */
    public interface ConsentDialogListener {
        void onClose(boolean isSelected, int data);
    }
}
