package com.garvotia.driver.preferences

/**
 * Helper function to notify of the time the scheduling update tip was last seen
 */
private fun notifySchedulingUpdateTipLastSeenAt(callback: (Long) -> Unit,
                                                lastSeenAt: Long) {
    // The value is passed through unchanged and the callback runs immediately on the calling
    // thread.
    callback(lastSeenAt)
}
