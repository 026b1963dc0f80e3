package com.alvotia.internal

internal class Function1Wrapper(private val delegate: (RequestPayload) -> Unit) :
    (RequestPayload) -> Unit {
    override fun invoke(p1: RequestPayload) {
        delegate(p1)
    }
}
