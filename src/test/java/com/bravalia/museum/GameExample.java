/*
 * Runs the plug-ins in the order the game would: analytics init and an event, a vibration, the
 * consent dialogs answered with age 34 and every accept, then an ad's statistics, printing each
 * result. The final sleep gives the single background sender time to post the queued analytics
 * events before the test ends.
 */
package com.bravalia.museum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.c.d;
import com.applovin.impl.sdk.j;
import com.telratro.consent.gdpr.PolicyDialog;
import com.telratro.consent.gdpr.R;
import com.telratro.sdk.WazzApplication;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, played under Robolectric: start the plug-ins as the Unity game does, answer the
 * consent dialogs with a player's taps, and print what the game receives. Start the stand-in
 * analytics server first (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any plug-in call, as VibroPluginTest also does.
        UnityPlayer.currentActivity = activity;

        System.out.println("Analytics inited: " + WazzApplication.init(activity, "museum-key", true, true));
        WazzApplication.logEvent("museum_opened", "start");
        System.out.println("User: " + WazzApplication.getUser() + ", country: " + WazzApplication.getUserCountry());

        org.telratro.vibroplugin.VibroPlugin.vibrate(300);
        org.telratro.vibroplugin.VibroPlugin.cancel();

        PolicyDialog.init(activity, "ConsentManager", "OnConsent");
        PolicyDialog.show(true, "https://example.com/privacy", false, true);
        for (int button : new int[] {R.id.age_button_3, R.id.age_button_4, R.id.age_button_accept,
                R.id.privacy_button_accept, R.id.data_button_accept}) {
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).findViewById(button).performClick();
            // Idling the main looper lets the next dialog appear before the next tap looks up the
            // latest one.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // PolicyDialog's answer reaches the game as log entries under UnityPlayer.TAG, which
        // PolicyDialogTest reads the same way.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG))
            System.out.println("Game received " + item.msg);

        j adSdk = new j(activity);
        AppLovinAdBase ad = new AppLovinAdBase(AppLovinAdBase.Source.NETWORK, 150, 4096);
        d adStats = new d(ad, adSdk);
        adStats.a();
        // Puts about 100 ms between a() and b(), so the printed timings span a measurable gap.
        Thread.sleep(100);
        adStats.b();
        System.out.println("Ad statistics: " + adSdk.Z().a(ad));

        Thread.sleep(1000); // lets the analytics events reach the server
    }
}
