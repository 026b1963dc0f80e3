/*
 * Binds a callback to a fixed status, so that invoking it later calls onCompleted with that
 * status.
 */
package com.alvotia.internal

import com.alvotia.Callback
import com.alvotia.RequestTokenWithStatus

class CompletionNotifier(
    val callback: Callback<RequestTokenWithStatus>,
    val status: RequestTokenWithStatus,
) : () -> Unit {
    override fun invoke() = callback.onCompleted(status)
}
