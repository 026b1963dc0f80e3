/*
 * Shares the boolean outcome of a permission request through one static flow that all instances
 * delegate to.
 */
package com.jalrador.sdk2.inquiry.launchers

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class RequestPermissionResult :
    SharedFlow<Boolean> by flow {
    companion object {
        /**
         * Keeps only the newest outcome for late collectors.
         */
        val flow =
            MutableSharedFlow<Boolean>(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    }
}
