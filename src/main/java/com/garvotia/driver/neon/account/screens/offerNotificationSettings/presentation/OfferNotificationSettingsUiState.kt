/*
 * Holds the offer-notification-settings screen state: the list of sound options and the chosen
 * sound, which defaults to Digital even while the option list is empty.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation

import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound
import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferNotificationSettingsUiState(
    val soundOptions: List<OfferNotificationSound> = emptyList(),
    val selectedSound: OfferNotificationSound = OfferNotificationSound.Digital
) : ComposeUiState
