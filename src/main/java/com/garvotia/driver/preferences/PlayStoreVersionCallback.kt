/*
 * Invokes the supplied callback once, synchronously, passing Unit as its argument.
 */
package com.garvotia.driver.preferences

internal fun runPlayStoreVersionCallback(callback: (Unit) -> Unit) {
    callback(Unit)
}
