package com.jalrador.sdk2.inquiry.launchers

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class CustomTabsLauncherResult :
    SharedFlow<Int> by flow {
    companion object {
        /**
         * The flow is in the companion, so every instance delegates to this one flow.
         */
        val flow =
            MutableSharedFlow<Int>(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    }
}
