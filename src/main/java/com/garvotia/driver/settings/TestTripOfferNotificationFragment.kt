/*
 * Debug screen that lets a user choose notification channel and audio settings, then posts a test
 * trip offer notification through them. Tapping the createPush button launches a coroutine that
 * reads every spinner and checkbox through the binding and builds a new NotificationChannel from
 * them. It adds the sound chosen in the offer notification settings repository, registers the
 * channel and hands its id to GHNotificationPoster. Each press makes a channel with a new random
 * suffix, so earlier test channels stay registered alongside it.
 */
package com.garvotia.driver.settings

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentTestTripOfferNotificationsBinding
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository
import com.garvotia.driver.notification.GHNotificationPoster

import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.apache.commons.lang3.RandomStringUtils

class TestTripOfferNotificationFragment : DaggerFragment() {

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): TestTripOfferNotificationFragment
    }

    companion object {
        const val SCREEN_NAME = "TestTripOfferNotifications"
        fun newInstance() : TestTripOfferNotificationFragment {
            return TestTripOfferNotificationFragment()
        }
    }

    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var ghNotificationPoster: GHNotificationPoster
    @Inject
    lateinit var offerNotificationSettingsRepository: IOfferNotificationSettingsRepository

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view hierarchy alive;
     * binding throws if read outside that window.
     */
    private var _binding: FragmentTestTripOfferNotificationsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTestTripOfferNotificationsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The cast throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.test_trip_offer_notifications_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createPush.setOnClickListener {
            createPush()
        }
    }

    /**
     * lifecycleScope is needed because building the channel suspends on the repository flow, and
     * it cancels that work when the fragment is destroyed.
     */
    private fun createPush() {
        lifecycleScope.launch {
            ghNotificationPoster.postTestTripOfferNotification(getTripOfferNotificationChannel())
        }
    }

    private fun shouldVibrate(): Boolean =  binding.vibrate.isChecked

    /**
     * Joins the resource text and the suffix with a space, e.g. suffix "QwErTyUi" gives "<resource
     * text> QwErTyUi".
     */
    private fun getNotificationChannelName(randomSuffix: String): String {
        return resources.getString(R.string.channel_id_test_trip_offer) + " " + randomSuffix
    }
    private fun getNotificationChannelId(randomSuffix: String): String {
        return resources.getString(R.string.channel_description_test_trip_offer) + " " + randomSuffix
    }

    /**
     * Maps the spinner's text to a NotificationManager importance constant; any text not listed
     * gives -1000, which lies outside the range of the listed constants.
     */
    private fun getNotificationChannelImportance(): Int =
        when (binding.notificationManagerImportance.selectedItem.toString()) {
            "IMPORTANCE_NONE" -> NotificationManager.IMPORTANCE_NONE
            "IMPORTANCE_MIN" -> NotificationManager.IMPORTANCE_MIN
            "IMPORTANCE_LOW" -> NotificationManager.IMPORTANCE_LOW
            "IMPORTANCE_DEFAULT" -> NotificationManager.IMPORTANCE_DEFAULT
            "IMPORTANCE_HIGH" -> NotificationManager.IMPORTANCE_HIGH
            "IMPORTANCE_MAX" -> NotificationManager.IMPORTANCE_MAX
            // Using -1000 as an invalid number
            else -> -1000
        }

    /**
     * Text that matches no listed content type falls back to CONTENT_TYPE_UNKNOWN.
     */
    private fun getContentType(): Int =
        when (binding.contentType.selectedItem.toString()) {
            "CONTENT_TYPE_MOVIE" -> AudioAttributes.CONTENT_TYPE_MOVIE
            "CONTENT_TYPE_MUSIC" -> AudioAttributes.CONTENT_TYPE_MUSIC
            "CONTENT_TYPE_SPEECH" -> AudioAttributes.CONTENT_TYPE_SPEECH
            "CONTENT_TYPE_SONIFICATION" -> AudioAttributes.CONTENT_TYPE_SONIFICATION
            else -> AudioAttributes.CONTENT_TYPE_UNKNOWN
        }

    /**
     * Text that matches no listed usage falls back to USAGE_MEDIA, the same value as choosing
     * "USAGE_MEDIA".
     */
    private fun getUsageType(): Int =
        when (binding.usageType.selectedItem.toString()) {
            "USAGE_MEDIA" -> AudioAttributes.USAGE_MEDIA
            "USAGE_ALARM" -> AudioAttributes.USAGE_ALARM
            "USAGE_ASSISTANCE_ACCESSIBILITY" -> AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY
            "USAGE_ASSISTANCE_NAVIGATION_GUIDANCE" -> AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE
            "USAGE_ASSISTANCE_SONIFICATION" -> AudioAttributes.USAGE_ASSISTANCE_SONIFICATION
            "USAGE_ASSISTANT" -> AudioAttributes.USAGE_ASSISTANT
            "USAGE_GAME" -> AudioAttributes.USAGE_GAME
            "USAGE_NOTIFICATION" -> AudioAttributes.USAGE_NOTIFICATION
            "USAGE_NOTIFICATION_COMMUNICATION_DELAYED" -> AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED
            "USAGE_NOTIFICATION_COMMUNICATION_INSTANT" -> AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT
            "USAGE_NOTIFICATION_COMMUNICATION_REQUEST" -> AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST
            "USAGE_NOTIFICATION_EVENT" -> AudioAttributes.USAGE_NOTIFICATION_EVENT
            "USAGE_NOTIFICATION_RINGTONE" -> AudioAttributes.USAGE_NOTIFICATION_RINGTONE
            "USAGE_VOICE_COMMUNICATION" -> AudioAttributes.USAGE_VOICE_COMMUNICATION
            "USAGE_VOICE_COMMUNICATION_SIGNALLING" -> AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING
            else -> AudioAttributes.USAGE_MEDIA
        }
    private fun isAudibilityEnforced(): Boolean = binding.audibilityEnforced.isChecked

    /**
     * Text that matches no listed stream gives Int.MIN_VALUE, which
     * getTripOfferNotificationChannel treats as "set no legacy stream type".
     */
    private fun getLegacyStreamType(): Int =
        when (binding.legacyStreamType.selectedItem.toString()) {
            "STREAM_VOICE_CALL" -> AudioManager.STREAM_VOICE_CALL
            "STREAM_ACCESSIBILITY" -> AudioManager.STREAM_ACCESSIBILITY
            "STREAM_DTMF" -> AudioManager.STREAM_DTMF
            "STREAM_SYSTEM" -> AudioManager.STREAM_SYSTEM
            "STREAM_ALARM" -> AudioManager.STREAM_ALARM
            "STREAM_RING" -> AudioManager.STREAM_RING
            "STREAM_NOTIFICATION" -> AudioManager.STREAM_NOTIFICATION
            "STREAM_MUSIC" -> AudioManager.STREAM_MUSIC

            // Using Int.MIN_VALUE as an invalid number
            else -> Int.MIN_VALUE
        }

    private suspend fun getTripOfferNotificationChannel(): String {
        // Eight random letters make each channel id distinct; Android keeps a channel's sound and
        // importance once created, so reusing an id would keep the old settings.
        val randomSuffix = RandomStringUtils.randomAlphabetic(8)

        val notificationChannelName = getNotificationChannelName(randomSuffix)
        val notificationChannelDescription = getNotificationChannelId(randomSuffix)
        val notificationChannelImportance = getNotificationChannelImportance()
        // The constructor takes the id first, then the visible name, then the importance.
        val notificationChannel = NotificationChannel(
            notificationChannelName,
            notificationChannelDescription,
            notificationChannelImportance
        )

        val attributesBuilder = AudioAttributes.Builder()
            .setContentType(getContentType())
            .setUsage(getUsageType())

        // With the checkbox cleared, no flags are set on the audio attributes.
        if (isAudibilityEnforced()) {
            attributesBuilder.setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
        }

        val legacyStreamType = getLegacyStreamType()

        // Every real stream constant is greater than Int.MIN_VALUE, so only the unmatched case
        // skips setLegacyStreamType.
        if (legacyStreamType > Int.MIN_VALUE) {
            attributesBuilder.setLegacyStreamType(legacyStreamType)
        }

        val vibrate = shouldVibrate()
        // first() suspends until the flow emits once, takes that value and stops collecting.
        val selectedSound = offerNotificationSettingsRepository.getSelectedOfferNotificationSound().first()

        notificationChannel.setSound(
            Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + requireContext().packageName + "/" + selectedSound.soundResource
            ), attributesBuilder.build()
        )
        if (vibrate) {
            // Values alternate off and on in milliseconds: no delay, then three 125 ms pulses
            // separated by 100 ms pauses, 575 ms in all.
            notificationChannel.vibrationPattern = longArrayOf(0, 125, 100, 125, 100, 125)
        }

        // The channel must be registered before a notification is posted to it, and the caller
        // uses the returned id to post there.
        notificationManager.createNotificationChannel(notificationChannel)
        return notificationChannel.id
    }


}
