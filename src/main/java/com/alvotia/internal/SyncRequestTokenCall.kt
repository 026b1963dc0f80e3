package com.alvotia.internal

internal class SyncRequestTokenCall(val requestId: Long) : Function0<Any?> {
    override fun invoke() = ApiCallMessages.describe(
        "generateRequestTokenWithStatusSync",
        requestId,
        false
    )
}
