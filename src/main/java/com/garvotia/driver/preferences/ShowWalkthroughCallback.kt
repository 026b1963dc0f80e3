/*
 * Invokes the callback once, at once and on the calling thread, with Unit; no preference is read
 * or written.
 */
package com.garvotia.driver.preferences

internal fun showWalkthroughCallback(callback: (Unit) -> Unit) {
    callback(Unit)
}
