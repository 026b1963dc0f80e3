package com.alvotia.internal

/**
 * Drops the pending entries of a finished flow and, once nothing is pending,
 * runs and then clears the callbacks waiting for that moment.
 */
object PendingCallbackQueue : (String) -> Unit {
    override fun invoke(callback: String) {
        enqueue(callback)
    }

    @JvmStatic
    fun enqueue(flowName: String) {
        CallbackRegistry.dispatcher.process { removeAndFlush(flowName) }
    }

    @JvmStatic
    fun removeAndFlush(flowName: String) {
        val pending = CallbackRegistry.pending
        pending.removeAll { it.tag == flowName }
        if (pending.isEmpty()) {
            val afterCallbacks = CallbackRegistry.afterCallbacks
            for (i in 0 until afterCallbacks.size) {
                val callback = afterCallbacks[i]
                try {
                    callback()
                } catch (e: Exception) {
                    // a failing callback must not keep the others from running
                }
            }
            CallbackRegistry.afterCallbacks.clear()
        }
    }
}
