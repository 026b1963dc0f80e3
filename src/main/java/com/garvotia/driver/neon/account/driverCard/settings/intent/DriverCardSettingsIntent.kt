/*
 * Defines the closed set of actions the driver card settings screen can send. Each is a
 * payload-free singleton, so callers can match on type alone.
 */
package com.garvotia.driver.neon.account.driverCard.settings.intent

import com.garvotia.mvi.intent.MviIntent

 sealed class DriverCardSettingsIntent : MviIntent {
 object LoadContactCareDialogIntent : DriverCardSettingsIntent()
 object LoadActivateANewCardIntent : DriverCardSettingsIntent()
 object LoadGetANewCardIntent : DriverCardSettingsIntent()
 object RetryFetchingCardInfoIntent : DriverCardSettingsIntent()
 object LoadViewShippingStatusIntent : DriverCardSettingsIntent()
 }
