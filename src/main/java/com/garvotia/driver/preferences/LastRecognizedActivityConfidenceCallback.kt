/*
 * Invokes the supplied callback once, immediately, passing Unit as its argument.
 */
package com.garvotia.driver.preferences

internal fun runLastRecognizedActivityConfidenceCallback(callback: (Unit) -> Unit) {
    callback(Unit)
}
