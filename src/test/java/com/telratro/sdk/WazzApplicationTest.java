/*
 * Robolectric tests of WazzApplication startup. They cover the signature gate and debug mode, the
 * user id kept for the install, and the referrer and country read from the device. They also check
 * startup without manifest meta-data and the events that reach a local AnalyticsServer. setUp
 * clears the static instance, so each test starts the SDK anew.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;
import com.telratro.server.AnalyticsServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WazzApplicationTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        resetWazzApplication();
    }

    /** The game starts the SDK once per process; each test is a new process here. */
    private static void resetWazzApplication() throws Exception {
        // Reflection reaches the private static field by its name, so renaming it in
        // WazzApplication breaks every test here.
        Field instance = WazzApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void signatureCheckRefusesInitUnlessDebug() throws Exception {
        // With debug off the signature check refuses: init returns false, nothing is inited and
        // getUser is null.
        assertFalse(WazzApplication.init(activity, "key", true, false));
        assertFalse(WazzApplication.isInited());
        assertTrue(WazzApplication.isWrongAppSignature());
        assertNull(WazzApplication.getUser());

        resetWazzApplication();
        // This call's flags turn debug mode on, and init succeeds although the signature is still
        // wrong.
        assertTrue(WazzApplication.init(activity, "key", false, true));
        assertTrue(WazzApplication.isInited());
        assertTrue(WazzApplication.isDebugMode());
        assertTrue(WazzApplication.isWrongAppSignature());
    }

    @Test
    public void userIdIsKeptForTheInstall() throws Exception {
        WazzApplication.init(activity, "key", true, true);
        JSONObject user = new JSONObject(WazzApplication.getUser());
        assertTrue(user.getBoolean("isPersonalizedEnabled"));

        // A second instance reads the id its predecessor committed to the prefs, while the flag
        // follows the new init.
        WazzApplicationInstance again = new WazzApplicationInstance(activity);
        again.init("key", true, false);
        JSONObject sameUser = new JSONObject(again.getUser());
        assertEquals(user.getString("userId"), sameUser.getString("userId"));
        assertFalse(sameUser.getBoolean("isPersonalizedEnabled"));
    }

    @Test
    public void referrerAndCountryComeFromTheDevice() {
        // setPackage sends the broadcast to this app's receiver, and idling the main looper runs
        // it before init reads the stored referrer.
        activity.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(activity.getPackageName()).putExtra("referrer", "utm_source=shop"));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((TelephonyManager) activity.getSystemService(TelephonyManager.class)).setNetworkCountryIso("fr");
        WazzApplication.init(activity, "key", false, true);
        assertEquals("utm_source=shop", WazzApplication.getReferrer());
        // The network's "fr" comes back upper-cased.
        assertEquals("FR", WazzApplication.getUserCountry());
    }

    @Test
    public void aManifestWithoutMetaDataStillSetsUpTheService() {
        // With no meta-data there is no TelratroSDKServer entry, yet init is expected to succeed
        // and to log that it inited.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = null;
        assertTrue(WazzApplication.init(activity, "key", false, true));
        boolean serviceSetUp = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WazzSdk"))
            serviceSetUp |= item.msg.equals("TelratroSDK inited");
        assertTrue(serviceSetUp);
    }

    @Test
    public void eventsReachTheServerAndTheInstallIsSentOnce() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        // received gets each request body the server is sent, in the order they arrive.
        HttpServer server = AnalyticsServer.start(AnalyticsServer.PORT, received::add);
        try {
            activity.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                    .setPackage(activity.getPackageName()).putExtra("referrer", "utm_source=shop"));
            shadowOf(Looper.getMainLooper()).idle();
            WazzApplication.init(activity, "game-key", false, true);
            WazzApplication.logEvent("level_up");
            WazzApplication.logEvent("purchase", "shop", "sword", "10", "player-1");

            // The sender posts one request at a time and waits for each reply, so bodies arrive in
            // the order the events were added: load, install, referrer, then the two custom
            // events.
            JSONObject load = next(received);
            assertEquals("APP_LOAD", load.getString("type"));
            assertEquals("game-key", load.getString("key"));
            assertEquals(activity.getPackageName(), load.getString("packageName"));
            // Every body carries the user object that init built from WazzUserInfo, so its id
            // matches getUser's.
            assertEquals(new JSONObject(WazzApplication.getUser()).getString("userId"),
                    load.getJSONObject("user").getString("userId"));
            assertEquals("APP_INSTALL", next(received).getString("type"));
            JSONObject referrer = next(received);
            assertEquals("REFERRER_RECEIVED", referrer.getString("type"));
            assertEquals("utm_source=shop", referrer.getJSONObject("details").getString("referrer"));
            JSONObject levelUp = next(received).getJSONObject("details");
            assertEquals("level_up", levelUp.getString("eventName"));
            // CustomEvent puts one key per argument given, so a single argument gives details of
            // length 1.
            assertEquals(1, levelUp.length());
            JSONObject purchase = next(received);
            assertEquals("CUSTOM", purchase.getString("type"));
            // Comparing the whole text also checks that the keys keep the order in which
            // CustomEvent put them.
            assertEquals("{\"eventName\":\"purchase\",\"category\":\"shop\",\"label\":\"sword\",\"value\":\"10\",\"userId\":\"player-1\"}",
                    purchase.getJSONObject("details").toString());

            // A later start of the same install sends the load event alone.
            new WazzApplicationInstance(activity).init("game-key", true, false);
            assertEquals("APP_LOAD", next(received).getString("type"));
            // Nothing more comes within a second: install and referrer are not sent again for the
            // same install.
            assertNull(received.poll(1, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    private static JSONObject next(BlockingQueue<String> received) throws Exception {
        // Waits up to ten seconds; a null means nothing arrived and fails the test.
        String event = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(event);
        return new JSONObject(event);
    }
}
