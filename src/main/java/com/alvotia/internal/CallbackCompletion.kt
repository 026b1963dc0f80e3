/*
 * Runs later to pass the stored result, possibly null, to the callback.
 */
package com.alvotia.internal

import com.alvotia.Callback

internal class CallbackCompletion(
    val callback: Callback<String>,
    val result: String?
) : () -> Unit {
    override fun invoke() {
        callback.onCompleted(result)
    }
}
