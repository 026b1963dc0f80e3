/*
 * Declares the domain contract for persisting an offer notification channel id, channel sound and
 * selected sound. Only the selected sound is observed as a flow; the other reads are one-shot
 * suspends.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain

import kotlinx.coroutines.flow.Flow

interface IOfferNotificationSettingsRepository {
    suspend fun getOfferNotificationChannelId(): String?
    suspend fun getOfferNotificationChannelSound(): OfferNotificationSound?
    fun getSelectedOfferNotificationSound(): Flow<OfferNotificationSound>

    suspend fun setOfferNotificationChannelId(channelId: String)
    suspend fun setOfferNotificationChannelSound(sound: OfferNotificationSound)
    suspend fun setSelectedOfferNotificationSound(sound: OfferNotificationSound)
}
