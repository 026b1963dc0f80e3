package com.alvotia.internal

/**
 * Lambda that sets [value] on the [RequestPayload].
 */
internal class StringAssignLambda(val value: String) : (RequestPayload) -> Unit {
    override fun invoke(builder: RequestPayload) {
        builder.cellPosition = value
    }
}
