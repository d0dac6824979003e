/*
 * Checks under Robolectric that VibroPlugin drives the activity's vibrator: a new vibrate replaces
 * the running one with its own duration, and cancel stops it.
 */
package org.telratro.vibroplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibroPluginTest {

    @Test
    public void vibrateReplacesTheRunningVibrationAndCancelStopsIt() {
        // The vibrator whose shadow is checked is taken from the same activity that is put in
        // currentActivity.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowVibrator vibrator = shadowOf((Vibrator) UnityPlayer.currentActivity.getSystemService(Vibrator.class));

        VibroPlugin.vibrate(500);
        assertTrue(vibrator.isVibrating());
        assertEquals(500, vibrator.getMilliseconds());

        // 200 replaces 500: the vibrator is still running, now for 200 ms.
        VibroPlugin.vibrate(200);
        assertTrue(vibrator.isVibrating());
        assertEquals(200, vibrator.getMilliseconds());

        VibroPlugin.cancel();
        assertFalse(vibrator.isVibrating());
    }
}
