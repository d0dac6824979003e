package com.telratro.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class Tools {

    /**
     * The network's country code in upper case, or an empty string when there is none.
     */
    public static String getCountryFromNetwork(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getNetworkCountryIso() : null;
        // Only the network is asked, with no SIM or locale fallback as in Utils.isEuUser. When the
        // network gives no country, the result is an empty string.
        return country != null ? country.toUpperCase(Locale.US) : "";
    }
}
