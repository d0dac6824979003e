package com.telratro.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the install referrer that the store broadcasts, under the key that getReferrer and the
 * REFERRER_RECEIVED event read.
 */
public class ReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // commit writes before onReceive returns. Readers must use the key exactly as it is spelt
        // here.
        context.getSharedPreferences(WazzApplicationInstance.USER_PREFS, Context.MODE_PRIVATE).edit()
                .putString("refferer", intent.getStringExtra("referrer")).commit();
    }
}
