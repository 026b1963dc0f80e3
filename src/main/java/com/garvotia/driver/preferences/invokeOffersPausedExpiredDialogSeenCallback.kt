/*
 * Passes the flag straight to the callback; nothing here actually suspends.
 */
package com.garvotia.driver.preferences

internal suspend fun invokeOffersPausedExpiredDialogSeenCallback(
    callback: (Boolean) -> Unit,
    offersPausedExpiredDialogSeen: Boolean,
) {
    callback.invoke(offersPausedExpiredDialogSeen)
}
