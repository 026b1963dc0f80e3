/*
 * Shares the ActivityResult from a resolvable API launch through one static flow that every
 * instance delegates to.
 */
package com.jalrador.sdk2.inquiry.launchers

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class ResolvableApiLauncherResult :
    SharedFlow<ActivityResult> by flow {
    companion object {
        /**
         * Late collectors get only the newest result, and emitting never suspends.
         */
        val flow =
            MutableSharedFlow<ActivityResult>(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    }
}
