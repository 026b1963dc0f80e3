/*
 * Screen state kept as a Parcelable through Parcelize: the UI state drawn by the screen, plus an
 * optional MviMessage carrying a notification sound, which is null by default.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation

import android.os.Parcelable
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferNotificationSettingsState(
    override val uiState: OfferNotificationSettingsUiState = OfferNotificationSettingsUiState(),
    val playSound: MviMessage<OfferNotificationSound>? = null,
) : MviComposeState, Parcelable
