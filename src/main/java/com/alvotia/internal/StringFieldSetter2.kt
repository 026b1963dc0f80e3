package com.alvotia.internal

class StringFieldSetter2(private val value: String?) : (RequestPayload) -> Unit {

    override fun invoke(payload: RequestPayload): Unit { payload.body = value }
}
