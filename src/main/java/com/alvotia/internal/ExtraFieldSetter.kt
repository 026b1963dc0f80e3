package com.alvotia.internal

class ExtraFieldSetter(private val value: String) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as RequestPayload).extra = value
    }
}
