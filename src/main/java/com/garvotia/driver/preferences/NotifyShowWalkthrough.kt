package com.garvotia.driver.preferences

/**
 * Helper function to notify of showing walkthrough
 */
private fun notifyShowWalkthrough(callback: (Boolean) -> Unit,
                                  showWalkthrough: Boolean) {
    // The value is passed through unchanged and the callback runs immediately on the caller's
    // thread.
    callback(showWalkthrough)
}
