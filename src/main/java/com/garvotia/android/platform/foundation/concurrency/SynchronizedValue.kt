/*
 * Thread-blocking counterpart of the Mutex wrapper: reads and bodies run inside synchronized on a
 * private lock, which is reentrant, so body may call value().
 */
package com.garvotia.android.platform.foundation.concurrency

class SynchronizedValue<Value>(value : Value) {

    private val mutableValue = MutableValue(value)
    private val lock = Object()
    
    fun value() : Value = synchronized(lock) { mutableValue.value }
    
    fun <ReturnType> withLock(body: (value: MutableValue<Value>) -> ReturnType) : ReturnType {
        return synchronized(lock) { body(mutableValue) }
    }

}
