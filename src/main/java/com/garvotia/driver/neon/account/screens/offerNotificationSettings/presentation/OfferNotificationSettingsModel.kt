/*
 * Drives the offer notification sound settings screen as an MVI model. Intents arrive through
 * publish, and a chosen sound is saved to the repository, applied to the trip offer notification
 * channel and logged for analytics. The shown selection comes from the repository's sound flow,
 * which is collected once the first view registers. Each value that flow emits rewrites the UI
 * state with both sound options and the chosen one.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation

import com.garvotia.driver.neon.account.screens.offerNotificationSettings.analytics.OfferNotificationSettingsAnalyticsHelper
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound
import com.garvotia.driver.notification.NotificationChannelManager
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class OfferNotificationSettingsModel(
    private val offerNotificationSettingsRepository: IOfferNotificationSettingsRepository,
    private val notificationChannelManager: NotificationChannelManager,
    private val offerNotificationSettingsAnalyticsHelper: OfferNotificationSettingsAnalyticsHelper
) : BaseModel<OfferNotificationSettingsIntent, OfferNotificationSettingsState>(
) {
    override fun publish(intent: OfferNotificationSettingsIntent) {
        when (intent) {
            is OfferNotificationSettingsIntent.OnSoundSelected -> handleSoundSelected(intent.sound)
        }
    }

    /**
     * The steps run in order in one coroutine, so the channel is updated only after the repository
     * call returns, and the event is logged only after both; an exception in either earlier call
     * skips the rest. State is never changed here.
     */
    private fun handleSoundSelected(sound: OfferNotificationSound) {
        launch {
            offerNotificationSettingsRepository.setSelectedOfferNotificationSound(sound)
            notificationChannelManager.updateTripOfferNotificationChannelSound(sound)
            when (sound) {
                OfferNotificationSound.Classic -> {
                    offerNotificationSettingsAnalyticsHelper.logOfferNotificationSoundClassicClicked()
                }
                OfferNotificationSound.Digital -> {
                    offerNotificationSettingsAnalyticsHelper.logOfferNotificationSoundDigitalClicked()
                }
            }
        }
    }

    private fun updateSelectedSound(selectedSound: OfferNotificationSound) {
        launch {
            updateState {
                val soundOptions = listOf(
                    OfferNotificationSound.Digital,
                    OfferNotificationSound.Classic
                )

                copy(
                    uiState = uiState.copy(
                        soundOptions = soundOptions,
                        selectedSound = selectedSound
                    ),
                    // Only play the sound once options were already loaded, not on the initial load
                    playSound = if (uiState.soundOptions.isNotEmpty()) {
                        // For example, if the options are empty before the flow first emits
                        // Digital, playSound stays null; a later Classic finds the two-item list
                        // and packages Classic as a one-time payload.
                        MviMessage.packageOneTimePayload(selectedSound)
                    } else {
                        null
                    }
                )
            }
        }
    }

    override fun getInitialStates(): List<OfferNotificationSettingsState> =
        listOf(
            OfferNotificationSettingsState()
        )

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        launch {
            // The collection runs for as long as the launched coroutine lives, so every stored
            // change reaches the state through updateSelectedSound.
            offerNotificationSettingsRepository.getSelectedOfferNotificationSound().collect { sound ->
                updateSelectedSound(sound)
            }
        }
    }
}
