/*
 * Sets up the SDK for a host app and queues its lifecycle events. init first requires debug mode
 * or a passing signature check. It then builds the user info, reads the server URL and locale from
 * manifest meta-data, and resolves the country from the network or else from the device
 * configuration. With those values it initializes the Service singleton and queues an APP_LOAD
 * event. On the first run with empty preferences it stores a flag and queues install and referrer
 * events, while the getters and logEvent read the state init leaves behind.
 */
package com.telratro.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.telratro.sdk.api.CustomEvent;
import com.telratro.sdk.api.Event;
import com.telratro.sdk.api.Event.Type;
import com.telratro.sdk.api.Service;
import com.telratro.sdk.utils.Tools;

import java.util.Locale;

import org.json.JSONException;

public class WazzApplicationInstance {

    public static final String INSTALL_KEY = "install_event_sent";
    public static final String USER_KEY = "uniqueUserId";
    public static final String USER_PREFS = "sdK_wazz_preferences";

    private static final String LOG_TAG = "WazzSdk";

    private Context context;
    private boolean isInited = false;
    private boolean isDebug = false;
    private String sdkKey = null;
    private WazzUserInfo userInfo = null;

    public WazzApplicationInstance(Context context) {
        this.context = context;
    }

    public void init(String key, Boolean debug, boolean isPersonalizedEnabled) {

        sdkKey = key;
        isDebug = debug;
        // A true debug flag skips the signature check entirely; on failure init returns here with
        // userInfo still null, so getUser returns null and no events are queued.
        isInited = isDebug || (!WazzChecker.isWrongAppSignature(context));
        if (!isInited) {
            Log.e(LOG_TAG, "Wrong apk.");
            return;
        }

        Log.d(LOG_TAG, "isDebug: " + debug +  ", isPersonalizedEnabled: " + isPersonalizedEnabled);

        userInfo = new WazzUserInfo(context, isPersonalizedEnabled);

        // Locale and app info
        Context appContext = context.getApplicationContext();
        try {
            ApplicationInfo ai = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            // A manifest without meta-data reads as an empty bundle, so the fallbacks below apply.
            Bundle bundle = ai.metaData != null ? ai.metaData : new Bundle();
            String language = bundle.getString("TelratroSDKLocale");
            Service.getInstance().setServerUrl(bundle.getString("TelratroSDKServer"));
            // A null or empty network country falls back to the country of the device
            // configuration's locale.
            String country = Tools.getCountryFromNetwork(context);
            if (TextUtils.isEmpty(country)) {
                Configuration configuration = appContext.getResources().getConfiguration();
                country =  configuration.locale.getCountry();
            }

            // The default locale's language is used only when the TelratroSDKLocale meta-data key
            // is absent.
            if (language == null) language = Locale.getDefault().getLanguage();
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            Service.getInstance().init(key, context.getPackageName(), language, country, pInfo.versionCode, userInfo);

            Event e = new Event(Type.APP_LOAD);
            Service.getInstance().addEvent(e);

            Log.d(LOG_TAG, "TelratroSDK inited");

        } catch (PackageManager.NameNotFoundException ex) {
            // Failures in the block above are only logged; the install block below still runs,
            // even when Service.init was never reached.
            Log.e(LOG_TAG, "Failed to load meta-data, NameNotFound: " + ex.getMessage());
        } catch (NullPointerException ex) {
            Log.e(LOG_TAG, "Failed to load meta-data, NullPointer: " + ex.getMessage());
        }

        // Install event
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // The flag is written before the events are queued, so a later init sees it as already
        // sent and skips this block.
        boolean installEventSent = prefs.getBoolean(INSTALL_KEY, false);
        if (!installEventSent) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(INSTALL_KEY, true);
            editor.apply();

            Event installEvent = new Event(Type.APP_INSTALL);
            Service.getInstance().addEvent(installEvent);

            Event referrer_event = new Event(Type.REFERRER_RECEIVED);
            try {
                // The referrer is read from the same preferences under the key "refferer"; when
                // none is stored it is an empty string and the event is still sent.
                String referrer = prefs.getString("refferer", "");
                referrer_event.details.put("referrer", referrer);
                Log.d(LOG_TAG, "WA Send referrer: " + referrer);
            } catch (JSONException je) {}

            // Queued whether or not putting the referrer into details succeeded.
            Service.getInstance().addEvent(referrer_event);
        }
    }

    public Context getContext() {
        return context;
    }

    public String getReferrer() {
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // Uses the same preferences file and key that init reads for the referrer event.
        return prefs.getString("refferer", "");
    }

    public boolean isInited() { return isInited; }
    public boolean isDebug() { return isDebug; }
    public String getUser() { return userInfo != null ? userInfo.getInfo() : null;  }

    public void logEvent(String... params) {
        // The params go straight to CustomEvent, and isInited is not checked first.
        CustomEvent event = new CustomEvent(params);
        Service.getInstance().addEvent(event);
    }
}
