/*
 * Shares lists of picked document URIs through one static flow that every instance delegates to.
 */
package com.jalrador.sdk2.inquiry.launchers

import android.net.Uri
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class DocumentsSelectLauncherResult :
    SharedFlow<List<Uri>> by flow {
    companion object {
        /**
         * Late collectors get the newest list; older ones are dropped without suspending.
         */
        val flow =
            MutableSharedFlow<List<Uri>>(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    }
}
