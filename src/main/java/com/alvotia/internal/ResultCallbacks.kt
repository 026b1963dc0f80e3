package com.alvotia.internal

object ResultCallbacks {
    @JvmStatic
    @JvmName("deliver")
    fun deliver(result: Result<Any?>, deferredResultHandler: DeferredResultHandler) {
        deferredResultHandler.dispatch(result)
    }
}
