/*
 * Declares the shipping status intents, with FetchData as the only member.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.mvi.intent.MviIntent

sealed class DriverCardShippingStatusIntents : MviIntent {
    object FetchData : DriverCardShippingStatusIntents()
}
