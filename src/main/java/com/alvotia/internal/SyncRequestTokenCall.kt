/*
 * Calls RequestExecutor.executeSync with this requestId and false, and returns its result.
 */
package com.alvotia.internal

internal class SyncRequestTokenCall(val requestId: Long) : Function0<Any?> {
    override fun invoke() = RequestExecutor.executeSync(
        "generateRequestTokenWithStatusSync",
        requestId,
        false
    )
}
