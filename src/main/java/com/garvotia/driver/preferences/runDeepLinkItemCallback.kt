/*
 * Invokes the given callback once, passing Unit as its only argument.
 */
package com.garvotia.driver.preferences

internal fun runDeepLinkItemCallback(deepLinkItemCallback: (Unit) -> Unit) {
    deepLinkItemCallback(Unit)
}
