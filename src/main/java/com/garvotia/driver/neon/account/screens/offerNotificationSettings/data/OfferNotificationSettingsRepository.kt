/*
 * Adapts the offer notification data store to the domain repository by converting between stored
 * string keys and OfferNotificationSound objects. Setters persist only sound.key. Getters map that
 * key back, so only "classic" and "digital" are recognised. The channel id and channel sound are
 * read once from the first value their flows emit. The selected sound stays a live flow.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.data

import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound
import com.garvotia.driver.toggle.featureV2.OfferNotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class OfferNotificationSettingsRepository(
    private val dataStore: OfferNotificationSettingsDataStore,
    private val offerNotificationSettingsToggle: OfferNotificationSettings,
) : IOfferNotificationSettingsRepository {

    /**
     * firstOrNull suspends until the flow emits. It yields null only if the flow completes without
     * emitting.
     */
    override suspend fun getOfferNotificationChannelId(): String? =
        dataStore.offerNotificationChannelId.firstOrNull()

    override suspend fun getOfferNotificationChannelSound(): OfferNotificationSound? =
        when (dataStore.offerNotificationChannelSound.firstOrNull()) {
            OfferNotificationSound.Classic.key -> OfferNotificationSound.Classic
            OfferNotificationSound.Digital.key -> OfferNotificationSound.Digital
            else -> null
        }

    // Always Classic while the feature toggle is off; otherwise any non-classic key maps to Digital.
    override fun getSelectedOfferNotificationSound(): Flow<OfferNotificationSound> =
        dataStore.selectedOfferNotificationSound.map {
            // The toggle is checked on each emission, so the state at that moment decides the
            // result, not the state when the flow was created.
            if (offerNotificationSettingsToggle.isFeatureOn())
                when (it) {
                    OfferNotificationSound.Classic.key -> OfferNotificationSound.Classic
                    else -> OfferNotificationSound.Digital
                }
            else OfferNotificationSound.Classic
        }

    override suspend fun setOfferNotificationChannelId(channelId: String) =
        dataStore.setOfferNotificationChannelId(channelId)

    override suspend fun setOfferNotificationChannelSound(sound: OfferNotificationSound) =
        dataStore.setOfferNotificationChannelSound(sound.key)

    override suspend fun setSelectedOfferNotificationSound(sound: OfferNotificationSound) =
        dataStore.setSelectedOfferNotificationSound(sound.key)
}
