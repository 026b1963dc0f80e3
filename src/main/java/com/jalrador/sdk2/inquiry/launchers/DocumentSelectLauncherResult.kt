/*
 * Shares a picked document URI, possibly null, through one static flow that all instances delegate
 * to.
 */
package com.jalrador.sdk2.inquiry.launchers

import android.net.Uri
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class DocumentSelectLauncherResult :
    SharedFlow<Uri?> by flow {
    companion object {
        /**
         * Replays the newest value to late collectors; older ones are dropped.
         */
        val flow =
            MutableSharedFlow<Uri?>(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    }
}
