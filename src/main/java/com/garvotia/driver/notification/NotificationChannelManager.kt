/*
 * Creates Android notification channels for bonus, foreground, information, trip-offer and silent
 * trip-offer notifications, and returns the channel id that callers post to. Channels with a fixed
 * id are created only when the manager has none with that id; after that the existing channel is
 * reused unchanged. The trip-offer channel gets a random id suffix instead. Its id and the sound
 * it was built with are saved through the settings repository, so a later call can see that the
 * selected sound changed and replace the channel. Every provide method blocks the calling thread
 * with runBlocking.
 */
package com.garvotia.driver.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class NotificationChannelManager(
    private val context: Context,
    private val resources: Resources,
    private val notificationManager: NotificationManager,
    private val offerNotificationSettingsRepository: IOfferNotificationSettingsRepository
) {

    /**
     * Builds a high-importance channel that uses the given sound and registers it with the
     * manager. It does not persist anything itself: each caller stores the returned channel's id
     * and sound in the repository.
     */
    private fun createTripOfferNotificationChannel(
        sound: OfferNotificationSound
    ): NotificationChannel {

        val channelId = resources.getString(R.string.channel_id_trip_offer)
        // Android fixes a channel's sound once the channel is created, and it restores a deleted
        // channel's old settings if the same id is reused. A new sound therefore needs a new id,
        // giving "<channel_id_trip_offer>_<random uuid>" on every call.
        val channelIdSuff = "${channelId}_${UUID.randomUUID()}"
        val name = resources.getString(R.string.channel_description_trip_offer)
        val importance = NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(channelIdSuff, name, importance)

        val attributes: AudioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
            .build()

        val soundUri = Uri.parse("android.resource://${context.packageName}/${sound.soundResource}")
        channel.apply {
            setSound(soundUri, attributes)
            // Alternates off and on durations in milliseconds, starting with a 0 ms delay: three
            // 125 ms pulses with 100 ms gaps, 575 ms in all.
            vibrationPattern = longArrayOf(0, 125, 100, 125, 100, 125)
        }

        notificationManager.createNotificationChannel(channel)

        return channel
    }

    /**
     * Deletes the old channel before creating its replacement under a new id. The caller must save
     * the returned id, because the old id no longer names a live channel.
     */
    private fun updateTripOfferChannelSound(
        existingChannelId: String,
        sound: OfferNotificationSound
    ): NotificationChannel {
        notificationManager.deleteNotificationChannel(existingChannelId)
        return createTripOfferNotificationChannel(sound)
    }

    /**
     * Creates the channel only on first use. An existing channel keeps its settings, so changing
     * the sound or vibration here does not reach installs that already have it.
     */
    fun provideBonusNotificationChannel(): String = runBlocking {
        val channelId = resources.getString(R.string.channel_id_bonus)

        if (notificationManager.getNotificationChannel(channelId) == null) {
            val name = resources.getString(R.string.channel_description_bonus)
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val attributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .build()

            val channel = NotificationChannel(channelId, name, importance).apply {
                setSound(
                    Uri.parse("android.resource://${context.packageName}/${R.raw.notification_sound}"),
                    attributes
                )
                vibrationPattern = longArrayOf(0, 125, 100, 125, 100, 125)
            }

            notificationManager.createNotificationChannel(channel)
        }

        return@runBlocking channelId
    }

    /**
     * Gives no sound, so notifications on this channel post silently.
     */
    fun provideForegroundNotificationChannel(): String = runBlocking {
        val channelId = resources.getString(R.string.channel_id_foreground)

        if (notificationManager.getNotificationChannel(channelId) == null) {
            val name = resources.getString(R.string.channel_description_foreground)
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val channel = NotificationChannel(channelId, name, importance).apply {
                setSound(null, null)
            }

            notificationManager.createNotificationChannel(channel)
        }

        return@runBlocking channelId
    }

    /**
     * Uses the same setup as the bonus channel but under its own id and name.
     */
    fun provideInformationNotificationChannel(): String = runBlocking {
        val channelId = resources.getString(R.string.channel_id_information)

        if (notificationManager.getNotificationChannel(channelId) == null) {
            val name = resources.getString(R.string.channel_description_information)
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val attributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .build()

            val channel = NotificationChannel(channelId, name, importance).apply {
                setSound(
                    Uri.parse("android.resource://${context.packageName}/${R.raw.notification_sound}"),
                    attributes
                )
                vibrationPattern = longArrayOf(0, 125, 100, 125, 100, 125)
            }

            notificationManager.createNotificationChannel(channel)
        }

        return@runBlocking channelId
    }

    /**
     * Uses the saved trip-offer id and falls back to the plain resource id when none is saved.
     * Every channel created here carries a suffix, so the plain id only matches a channel created
     * elsewhere.
     */
    fun provideTripOfferNotificationChannel(): String = runBlocking {
        val channelId = offerNotificationSettingsRepository.getOfferNotificationChannelId()
            ?: resources.getString(R.string.channel_id_trip_offer)

        var channel = notificationManager.getNotificationChannel(channelId)

        // first() takes the flow's current sound without waiting for later changes.
        val selectedSound = offerNotificationSettingsRepository.getSelectedOfferNotificationSound().first()
        val createdSound = offerNotificationSettingsRepository.getOfferNotificationChannelSound()

        // There are three outcomes. If the channel exists and its saved sound matches, the saved
        // id is returned. If the sound differs, the channel is replaced. If no channel is found
        // (first run, or the channel was deleted), a new one is created.
        if (channel != null) {
            // The channel is recreated when its sound no longer matches the selected one
            if (selectedSound != createdSound) {
                val updatedChannel = updateTripOfferChannelSound(channelId, selectedSound)
                // Saving the sound and the new id together lets the next call compare against the
                // new sound and look up the new channel.
                offerNotificationSettingsRepository.setOfferNotificationChannelSound(selectedSound)
                offerNotificationSettingsRepository.setOfferNotificationChannelId(updatedChannel.id)
                return@runBlocking updatedChannel.id
            }
        } else {
            channel = createTripOfferNotificationChannel(selectedSound)
            offerNotificationSettingsRepository.setOfferNotificationChannelSound(selectedSound)
            offerNotificationSettingsRepository.setOfferNotificationChannelId(channel.id)
            return@runBlocking channel.id
        }

        // Reached only when the channel exists and its sound is unchanged.
        return@runBlocking channelId
    }

    /**
     * Gives no sound, unlike the main trip-offer channel.
     */
    fun provideTripOfferSilentNotificationChannel(): String = runBlocking {
        val channelId = resources.getString(R.string.channel_id_trip_offer_silent_update)

        if (notificationManager.getNotificationChannel(channelId) == null) {
            val name = resources.getString(R.string.channel_description_trip_offer_silent_update)
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val channel = NotificationChannel(channelId, name, importance).apply {
                setSound(null, null)
            }

            notificationManager.createNotificationChannel(channel)
        }

        return@runBlocking channelId
    }

    /**
     * Always replaces the channel, or creates one when no id is saved, even if the sound is
     * unchanged. It then saves the new id and sound for provideTripOfferNotificationChannel.
     */
    suspend fun updateTripOfferNotificationChannelSound(sound: OfferNotificationSound) {
        val channelId = offerNotificationSettingsRepository.getOfferNotificationChannelId()

        val updatedChannel = if (channelId == null) {
            createTripOfferNotificationChannel(sound)
        } else {
            updateTripOfferChannelSound(channelId, sound)
        }

        offerNotificationSettingsRepository.setOfferNotificationChannelSound(sound)
        offerNotificationSettingsRepository.setOfferNotificationChannelId(updatedChannel.id)
    }
}
