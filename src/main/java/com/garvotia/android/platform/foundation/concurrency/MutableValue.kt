/*
 * Mutable box holding one value, passed to the lock wrappers' bodies so they can replace it in
 * place.
 */
package com.garvotia.android.platform.foundation.concurrency

data class MutableValue<T>(var value: T)
