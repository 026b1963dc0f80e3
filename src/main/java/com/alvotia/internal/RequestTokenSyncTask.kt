/*
 * Runs the synchronous token request for requestId and yields the token only when the status is
 * SUCCESS; any other status gives null.
 */
package com.alvotia.internal

import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus

class RequestTokenSyncTask(
    private val requestId: Long
) : () -> Any? {
    override fun invoke(): Any? {
        val tokenWithStatus: RequestTokenWithStatus =
            RequestExecutor.executeSync("generateRequestTokenSync", requestId, true)
        return if (tokenWithStatus.status == RequestTokenStatus.SUCCESS) {
            tokenWithStatus.token
        } else {
            null
        }
    }
}
