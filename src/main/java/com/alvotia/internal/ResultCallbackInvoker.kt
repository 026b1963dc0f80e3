package com.alvotia.internal

/** Forwards the result and its list to the callback, if one is set. */
class ResultCallbackInvoker(
    val callback: ResultCallback?
) : (Boolean, List<String>) -> Unit {
    override fun invoke(result: Boolean, messages: List<String>) {
        callback?.onResult(result, messages)
    }
}
