/*
 * Each call stores SystemClock.elapsedRealtime() in SdkGlobals.primary, keyed by the state's
 * timeState name.
 */
package com.alvotia.internal

import android.os.SystemClock

class ElapsedTimeRecorder(
    private val state: TimerState
) : () -> Unit by {
    SdkGlobals.primary.put(
        state.timeState.name,
        SystemClock.elapsedRealtime()
    )
}
