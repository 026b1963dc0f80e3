package com.garvotia.driver.preferences

/**
 * Helper function to notify of version change
 */
private fun notifyVersion(callback: (String) -> Unit,
                          version: String) {
    // The version string is passed through unchanged and the callback runs synchronously.
    callback(version)
}
