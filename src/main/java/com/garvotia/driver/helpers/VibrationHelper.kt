/*
 * Plays a short triple-pulse haptic pattern. It uses VibratorManager on Android S and later and
 * the older Vibrator service below that. The same version check gates both the field setup and
 * playback, so at most one vibrator reference is non-null.
 */
package com.garvotia.driver.helpers

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class VibrationHelper(
    appContext: Context,
    private val buildSdkVersionChecker: BuildSdkVersionChecker
) {
    private val vibratorManager =
        if (buildSdkVersionChecker.isBuildSdkVersionAtLeast(Build.VERSION_CODES.S)) {
            appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
        } else null
    private val vibratorService =
        if (!buildSdkVersionChecker.isBuildSdkVersionAtLeast(Build.VERSION_CODES.S)) {
            appContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        } else null

    fun playOfferNotificationHaptics() {
        // Timings in ms alternate off and on, giving 125 ms pulses separated by 100 ms pauses, 575
        // ms in total; the -1 means the pattern does not repeat.
        val vibrationEffect = VibrationEffect.createWaveform(longArrayOf(0, 125, 100, 125, 100, 125), -1)
        if (buildSdkVersionChecker.isBuildSdkVersionAtLeast(Build.VERSION_CODES.S)) {
            // createParallel plays the effect on all of the device's vibrators at once. A missing
            // service leaves the field null, and then the call is skipped.
            vibratorManager?.vibrate(CombinedVibration.createParallel(vibrationEffect))
        } else {
            vibratorService?.vibrate(vibrationEffect)
        }
    }
}
