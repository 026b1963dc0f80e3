package com.alvotia.internal

internal class ResultForwarder(
    private val callback: (RequestPayload) -> Unit
) : (RequestPayload) -> Unit {
    override fun invoke(result: RequestPayload) {
        callback(result)
    }
}
