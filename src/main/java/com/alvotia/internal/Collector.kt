package com.alvotia.internal

interface Collector {
    fun collect(action: ResultDispatchAction, handler: DeferredResultHandler)

    val name: String

    val isEnabled: Boolean
}
