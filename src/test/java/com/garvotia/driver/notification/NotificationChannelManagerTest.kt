package com.garvotia.driver.notification

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationChannelManagerTest {

    private val settings = object : IOfferNotificationSettingsRepository {
        var channelId: String? = null
        var channelSound: OfferNotificationSound? = null
        val selected = MutableStateFlow<OfferNotificationSound>(OfferNotificationSound.Digital)
        override suspend fun getOfferNotificationChannelId() = channelId
        override suspend fun getOfferNotificationChannelSound() = channelSound
        override fun getSelectedOfferNotificationSound() = selected
        override suspend fun setOfferNotificationChannelId(channelId: String) { this.channelId = channelId }
        override suspend fun setOfferNotificationChannelSound(sound: OfferNotificationSound) { channelSound = sound }
        override suspend fun setSelectedOfferNotificationSound(sound: OfferNotificationSound) { selected.value = sound }
    }

    @Test
    fun `the trip offer channel is kept while its sound is selected and replaced under a new id when another is`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
        val manager = NotificationChannelManager(context, context.resources, notificationManager, settings)

        val first = manager.provideTripOfferNotificationChannel()
        assertEquals(first, manager.provideTripOfferNotificationChannel())

        settings.selected.value = OfferNotificationSound.Classic
        val second = manager.provideTripOfferNotificationChannel()

        assertNotEquals(first, second)
        assertNull(notificationManager.getNotificationChannel(first))
        assertNotNull(notificationManager.getNotificationChannel(second))
        assertEquals(OfferNotificationSound.Classic, settings.channelSound)
    }
}
