package com.alvotia.internal

// Written from its caller (ErrorReporter2.broadcastState): what ListenerRegistry.listeners holds, told the new state.
fun interface StateListener {
    fun onResult(state: LazyHolderBase)
}
