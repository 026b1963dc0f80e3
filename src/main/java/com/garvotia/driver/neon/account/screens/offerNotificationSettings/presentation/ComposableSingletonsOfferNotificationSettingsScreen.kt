/*
 * Supplies a preview composable that renders the offer notification settings screen with fixed
 * sample data.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound

internal val offerNotificationSettingsPreviewContent: @Composable () -> Unit = {
    val selectedSound = OfferNotificationSound.Digital
    val soundOptions = listOf(selectedSound, OfferNotificationSound.Classic)
    val uiStateReadOnly = mutableStateOf(OfferNotificationSettingsUiState(soundOptions, selectedSound))
    OfferNotificationSettingsScreen(uiState = uiStateReadOnly, onIntent = {})
}
