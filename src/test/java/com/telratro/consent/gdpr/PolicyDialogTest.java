/*
 * Robolectric tests of the consent flow, in which show opens the age, privacy and data dialogs in
 * turn and skips any answered before. The answer is read from the last UnityPlayer log message,
 * whose JSON holds "0" or "1" strings and the age. The helpers tap buttons on the latest dialog
 * and idle the main looper between taps, so each next dialog is on screen.
 */
package com.telratro.consent.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PolicyDialogTest {
    private static final String URL = "https://example.com/privacy";
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PolicyDialog.init(activity, "ConsentManager", "OnConsent");
    }

    private void inEu() {
        // Given in lower case as a device reports it; Utils upper-cases it, so "DE" matches.
        shadowOf((TelephonyManager) activity.getSystemService(TelephonyManager.class)).setNetworkCountryIso("de");
    }

    private AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void tap(int... ids) {
        for (int id : ids) {
            dialog().findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private JSONObject result() throws Exception {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(UnityPlayer.TAG);
        String message = logs.get(logs.size() - 1).msg;
        assertTrue(message.startsWith("ConsentManager.OnConsent: "));
        // The prefix is the object and method names given to init in setUp.
        return new JSONObject(message.substring("ConsentManager.OnConsent: ".length()));
    }

    @Test
    public void euUserAnswersAgePolicyAndPersonalisedAds() throws Exception {
        inEu();
        PolicyDialog.show(true, URL, false, false);
        // Digits 2 then 5 make age 25, and refusing personalised ads gives showPersonalized "0",
        // after three dialogs: age, privacy and data.
        tap(R.id.age_button_2, R.id.age_button_5, R.id.age_button_accept, R.id.privacy_button_accept, R.id.data_button_no);
        JSONObject result = result();
        assertEquals("0", result.getString("showPersonalized"));
        assertEquals("1", result.getString("isEuUser"));
        assertEquals("25", result.getString("userAge"));
        assertEquals(3, ShadowDialog.getShownDialogs().size());

        // A later show with everything stored asks nothing and sends the stored answers.
        PolicyDialog.show(true, URL, false, false);
        // The count is unchanged, so no dialog opened; the result is the last message, sent again
        // with the stored answers.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        assertEquals("0", result().getString("showPersonalized"));
        assertEquals("25", result().getString("userAge"));
    }

    @Test
    public void storedAgeSkipsTheAgeDialogAndAcceptingAllowsPersonalisedAds() throws Exception {
        PolicyDialog.setUserAge(30);
        PolicyDialog.show(true, URL, false, true);
        tap(R.id.privacy_button_accept, R.id.data_button_accept);
        // The age set beforehand leaves two dialogs, privacy and data.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals("1", result().getString("showPersonalized"));
        assertEquals("30", result().getString("userAge"));
    }

    @Test
    public void userOutsideEuWithoutForceGdprSeesNoDialog() throws Exception {
        PolicyDialog.show(false, URL, false, false);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // With no network or SIM country set, the country falls back to the locale's, which the
        // test expects to lie outside the set.
        assertEquals("1", result().getString("showPersonalized"));
        assertEquals("0", result().getString("isEuUser"));
    }

    @Test
    public void keypadBackspaceDropsTheLastDigitAndEmptyAcceptKeepsTheDialog() {
        PolicyDialog.show(true, URL, false, false);
        TextView input = dialog().findViewById(R.id.age_input);
        tap(R.id.age_button_accept);
        assertTrue(dialog().isShowing());
        // Keys 1, 2, backspace, 7: the backspace drops the 2, leaving "17".
        tap(R.id.age_button_1, R.id.age_button_2, R.id.age_button_backspace, R.id.age_button_7);
        assertEquals("17", input.getText().toString());
        // Three backspaces on two digits end empty, so a backspace on an empty field is expected
        // to do nothing.
        tap(R.id.age_button_backspace, R.id.age_button_backspace, R.id.age_button_backspace);
        assertEquals("", input.getText().toString());
        // More digits than an int holds are refused the same way.
        for (int i = 0; i < 10; i++) tap(R.id.age_button_9);
        // Ten nines make 9999999999, above the int maximum of 2147483647, so accepting is refused
        // just as for the empty field.
        tap(R.id.age_button_accept);
        assertTrue(dialog().isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void olderDevicesTakeATooLongAgeLikeAnEmptyField() {
        // SDK_INT 19 takes the older path, where the age dialog is an EditText with a positive
        // button instead of the keypad.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            PolicyDialog.show(true, URL, false, false);
            AlertDialog age = dialog();
            ((EditText) shadowOf(age).getView()).setText("99999999999");
            age.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Here the eleven-digit age closes the dialog and the next one follows, two in all.
            assertFalse(age.isShowing());
            assertEquals(2, ShadowDialog.getShownDialogs().size());
        } finally {
            // Restored in finally, so that a failed assertion does not leave later tests on the
            // older path.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void privacyButtonsOpenThePolicyAndKeepTheDialog() {
        PolicyDialog.show(false, URL, false, true);
        // Opening the policy starts an ACTION_VIEW for the URL and leaves the dialog up with no
        // result sent.
        tap(R.id.privacy_button_policy_url);
        assertPolicyOpened();
        tap(R.id.privacy_button_accept, R.id.data_button_privacy);
        assertPolicyOpened();
        // Only the privacy and data dialogs open, since the policy buttons do not move the flow
        // on.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    private void assertPolicyOpened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(URL, intent.getDataString());
        assertTrue(dialog().isShowing());
        assertTrue(ShadowLog.getLogsForTag(UnityPlayer.TAG).isEmpty());
    }
}
