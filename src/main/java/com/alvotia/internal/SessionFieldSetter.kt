package com.alvotia.internal

class SessionFieldSetter(private val value: String) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as RequestPayload).session = value
    }
}
