package com.alvotia.internal

import kotlin.jvm.functions.Function1

internal class SetNameAction(
    private val name: String
) : Function1<RequestPayload, Unit> {
    override fun invoke(payload: RequestPayload) {
        payload.name = name
    }
}
