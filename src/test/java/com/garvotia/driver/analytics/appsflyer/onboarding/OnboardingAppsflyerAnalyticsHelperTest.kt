package com.garvotia.driver.analytics.appsflyer.onboarding

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.appsflyer.AppsFlyerLib
import com.garvotia.data.entities.SynchronizedValue
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.analytics.appsflyer.AppsflyerAnalyticsUtils
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.toggle.config.DriverAttributionEventsMinCreatedAtThresholdConfig
import com.garvotia.services.domain.ISynchronizedValuesService
import com.garvotia.services.domain.SynchronizationPollListener
import com.garvotia.services.util.SynchronizedValueMap
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OnboardingAppsflyerAnalyticsHelperTest {

    /** Values kept as the device stores them, nothing stored yet. */
    private val values = mutableMapOf<String, String>()
    private val service = object : ISynchronizedValuesService {
        override fun publish(key: String, value: Any) { values[key] = value.toString() }
        override suspend fun performPoll(): Boolean? = null
        override fun performPoll(callback: SynchronizationPollListener) = Unit
        override suspend fun get(key: String) = values[key]?.let { SynchronizedValue(key, it) }
    }

    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `the first completed delivery logs its attribution event once`() {
        AppsFlyerLib.getInstance().setDebugLog(true)
        val queued = ArrayDeque<Runnable>()
        val preference = SynchronizedValueMap.FirstDeliveryCompletedPreference(service)
            .apply { overrideContext = Executor { queued.add(it) }.asCoroutineDispatcher() }
        val helper = OnboardingAppsflyerAnalyticsHelper(AppsflyerAnalyticsUtils(ApplicationProvider.getApplicationContext()),
            SynchronizedValueMap.FirstCourierLoginPreference(service), preference,
            DriverAttributionEventsMinCreatedAtThresholdConfig(none<IToggleRepository>()), none<DriverProperties>())

        repeat(2) {
            helper.logFirstDeliveryCompleted()
            while (queued.isNotEmpty()) {
                queued.removeFirst().run()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        fun logged() = ShadowLog.getLogs().count { it.msg.endsWith("sendTrackingWithEvent: first_delivery_completed") }
        // the library logs each event from its own thread
        val until = System.currentTimeMillis() + 3000
        while (logged() == 0 && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(1, logged())
        assertEquals("false", values["FIRST_DELIVERY_COMPLETED"])
    }
}
