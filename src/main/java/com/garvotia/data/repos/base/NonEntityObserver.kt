/*
 * Callback for a changed value of T; lambdas convert to it.
 */
package com.garvotia.data.repos.base

fun interface NonEntityObserver<T> {
    fun onChanged(entity: T)
}
