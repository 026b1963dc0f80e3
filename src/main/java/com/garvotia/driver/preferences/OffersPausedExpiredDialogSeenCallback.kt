/*
 * Calls the given callback once, right away, with Unit as its argument.
 */
package com.garvotia.driver.preferences

internal fun runOffersPausedExpiredDialogSeenCallback(callback: (Unit) -> Unit) {
    callback(Unit)
}
