package com.alvotia.internal

class TokenFieldSetter(private val value: String) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as RequestPayload).token = value
    }
}
