package com.alvotia.internal

/**
 * Lambda that sets [value] on the [RequestPayload] Builder.
 */
internal class StringAssignLambda(val value: String) : (RequestPayload.Builder) -> Unit {
    override fun invoke(builder: RequestPayload.Builder) {
        builder.cellPosition = value
    }
}
