/*
 * Raises the activity's window to full brightness while the observed lifecycle is resumed, and
 * puts back the brightness recorded at construction when it pauses. The activity is held only
 * weakly, so once it is gone every brightness read or write is silently skipped.
 */
package com.garvotia.driver.tasks.shopAndPay.utils

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import java.lang.ref.WeakReference

class ScreenBrightnessLifecycleObserver(
    @ExcludeFromJacocoGeneratedReport private val activity: WeakReference<Activity>
) : DefaultLifecycleObserver {

    /**
     * Stays 0.5 only if the activity is already gone at construction; otherwise the init block
     * overwrites it.
     */
    private var defaultScreenBrightness = 0.5f

    init {
        // The value is captured once, here, so the observer must be built before onResume raises
        // brightness, or pausing would restore 1.0 instead of the original.
        activity.get()?.let {
            defaultScreenBrightness = it.window.attributes.screenBrightness
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        setScreenBrightness(1f)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        setScreenBrightness(defaultScreenBrightness)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun setScreenBrightness(brightness: Float) {
        activity.get()?.let {
            // The window applies layout changes only when attributes are assigned back, so the
            // params are read, changed and then reassigned.
            val layoutParams = it.window.attributes
            layoutParams.screenBrightness = brightness
            it.window.attributes = layoutParams
        }
    }
}
