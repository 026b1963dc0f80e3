/*
 * Closed set of MVI intents for shipping status; its single object signals a tracking link click.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.intent

import com.garvotia.mvi.intent.MviIntent

sealed class ShippingStatusIntent : MviIntent {
    object TrackingLinkClickedIntent : ShippingStatusIntent()
}
