/*
 * Wraps a callback in a suspend block on a CoroutineScope that calls it once with Unit each time
 * the block runs.
 */
package com.garvotia.driver.preferences

import kotlinx.coroutines.CoroutineScope

fun lastCourierUpdateTimeCallback(callback: (Unit) -> Unit): suspend CoroutineScope.() -> Unit = {
    callback(Unit)
}
