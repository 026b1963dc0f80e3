/*
 * Declares the user actions the settings screen can send to its model; choosing a sound is the
 * only one.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation

import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound
import com.garvotia.mvi.intent.MviIntent

sealed interface OfferNotificationSettingsIntent : MviIntent {
    data class OnSoundSelected(val sound: OfferNotificationSound) : OfferNotificationSettingsIntent
}
