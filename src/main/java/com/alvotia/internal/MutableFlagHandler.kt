package com.alvotia.internal

internal class MutableFlagHandler(
    private val stateHolder: FlagHolder2,
    private val listener: PendingCallbackQueue?,
) : (AlvotiaException?) -> Unit {
    fun handleResult(error: AlvotiaException?) {
        AsyncRunner.tryPost(stateHolder) { clearFlagAndNotify(stateHolder, error, listener) }
    }

    override fun invoke(p0: AlvotiaException?) {
        handleResult(p0)
    }

    companion object {
        fun clearFlagAndNotify(stateHolder: FlagHolder2, error: AlvotiaException?, listener: ((Any?) -> Unit)?) {
            stateHolder.loading = false
            listener?.invoke(FlagHolder2.configEventKey)
        }
    }
}
