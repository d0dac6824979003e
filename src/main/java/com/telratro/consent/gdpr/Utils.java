package com.telratro.consent.gdpr;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class Utils {

    /**
     * Countries whose users are asked for consent: the EU, the rest of the EEA and the UK.
     */
    private static final Set<String> GDPR_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB"));

    /**
     * The user's country is the network's, else the SIM's, else the locale's.
     */
    public static boolean isEuUser(Activity activity) {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getNetworkCountryIso() : null;
        // The SIM is asked only when the network gives no country, and only if there is a
        // telephony service.
        if (TextUtils.isEmpty(country) && telephony != null)
            country = telephony.getSimCountryIso();
        if (TextUtils.isEmpty(country))
            country = activity.getResources().getConfiguration().locale.getCountry();
        // Locale.US keeps the upper-casing independent of the device language, so "de" becomes
        // "DE" and matches the set.
        return GDPR_COUNTRIES.contains(country.toUpperCase(Locale.US));
    }
}
