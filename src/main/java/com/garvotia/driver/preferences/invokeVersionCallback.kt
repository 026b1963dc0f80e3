/*
 * Calls the given callback once, passing Unit as its only argument.
 */
package com.garvotia.driver.preferences

private inline fun invokeVersionCallback(callback: (Unit) -> Unit) {
    callback(Unit)
}
