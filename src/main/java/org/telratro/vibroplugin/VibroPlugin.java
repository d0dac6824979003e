/*
 * Exposes static methods that vibrate the device for a given time or stop a running vibration. The
 * Vibrator is fetched lazily from Unity's current activity and then cached for later calls.
 */
package org.telratro.vibroplugin;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

public class VibroPlugin extends Application {

    private static Vibrator vibroObject;

    /**
     Make the device vibrate.
     @param milliseconds Milliseconds to vibrate for.
     */
    public static void vibrate(long milliseconds) {
        checkVibroObject();
        // A running vibration is cancelled first, so a new call replaces it instead of
        // overlapping.
        vibroObject.cancel();
        // From API 26 a one-shot VibrationEffect at default amplitude is used; older versions take
        // the duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibroObject.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibroObject.vibrate(milliseconds);
        }
    }

    /**
     Stops current vibration playing.
     */
    public static void cancel() {
        checkVibroObject();
        vibroObject.cancel();
    }

    private static void checkVibroObject() {
        if (vibroObject == null) {
            // Needs UnityPlayer.currentActivity to be set at the first call; the result stays
            // cached in the static field.
            vibroObject =(Vibrator) UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }
}
