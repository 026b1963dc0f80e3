/*
 * Acts as a callback that takes an optional error and posts work through AsyncRunner with the
 * refresher. That work clears the refresher's loading flag, then enqueues the config event key on
 * the queue if one was given. invoke delegates to handleResult so the instance can be passed
 * wherever a function is expected.
 */
package com.alvotia.internal

internal class MutableFlagHandler(
    private val stateHolder: ConfigRefresher,
    private val listener: PendingCallbackQueue?,
) : (AlvotiaException?) -> Unit {
    fun handleResult(error: AlvotiaException?) {
        AsyncRunner.tryPost(stateHolder) { clearFlagAndNotify(stateHolder, error, listener) }
    }

    override fun invoke(p0: AlvotiaException?) {
        handleResult(p0)
    }

    companion object {
        /**
         * The loading flag is cleared before the key is queued, and a null queue only clears the
         * flag.
         */
        fun clearFlagAndNotify(stateHolder: ConfigRefresher, error: AlvotiaException?, listener: PendingCallbackQueue?) {
            stateHolder.loading = false
            listener?.enqueue(ConfigRefresher.configEventKey)
        }
    }
}
