/*
 * Coroutine-friendly guard around one value: reads and bodies run while holding a kotlinx Mutex,
 * so waiting callers suspend instead of blocking a thread.
 */
package com.garvotia.android.platform.foundation.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexProtectedValue<ValueType>(value : ValueType) {

    private val mutableValue = MutableValue(value)
    private val mutex = Mutex()
    
    suspend fun value() : ValueType {
        return mutex.withLock { mutableValue.value }
    }

    /**
     * The Mutex is not reentrant, so calling value() or withLock from inside body suspends
     * forever.
     */
    suspend fun <ReturnType> withLock(body : suspend (value : MutableValue<ValueType>) -> ReturnType) : ReturnType
        = mutex.withLock { body(mutableValue) }

}
