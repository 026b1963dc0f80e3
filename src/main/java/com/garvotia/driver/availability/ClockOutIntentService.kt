/*
 * Clocks the courier out in the background when an intent asks for it because of mock locations,
 * then posts a notification and logs an analytics event once it succeeds. The companion's start
 * method builds an intent with the one action that onHandleIntent recognizes. clockOut tells the
 * bridge that an update has begun, calls the availability service in an IO coroutine, and switches
 * to the main thread to run its callbacks. A false result or an IOException leads to the error
 * callback, which waits 30 seconds and starts another attempt with the same pair of callbacks.
 */
package com.garvotia.driver.availability

import android.content.Context
import android.content.Intent

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.services.domain.availability.IAvailabilityService

import dagger.android.DaggerIntentService

import javax.inject.Inject

import java.io.IOException

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClockOutIntentService : DaggerIntentService(NAME), CoroutineScope {
    @Inject lateinit var availabilityService: IAvailabilityService
    @Inject lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper
    @Inject lateinit var ghNotificationPoster: GHNotificationPoster
    @Inject lateinit var locationServicesAnalyticsHelper: LocationServicesAnalyticsHelper
    @Inject lateinit var legacyAvailabilityUpdateBridge: LegacyAvailabilityUpdateBridge
    /**
     * Every launch in this class runs on the IO dispatcher, so the clock-out call and the retry
     * delay stay off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private fun clockOut(onSuccess: () -> Unit, onError: () -> Unit) {
        // This runs on the caller's thread before the coroutine starts, so the bridge hears of the
        // update ahead of the service call.
        legacyAvailabilityUpdateBridge.onAvailabilityUpdateInitiated()
        launch {
            try {
                val clockOutSuccess = availabilityService.clockOut()
                if (clockOutSuccess) {
                    // The bridge's post-clock-out hook runs first, then the success callback, both
                    // on the main thread.
                    withContext(Dispatchers.Main) {
                        legacyAvailabilityUpdateBridge.onPostClockOut()
                        onSuccess()
                    }
                } else {
                    // A false result is handled the same way as an IOException: both end in the
                    // error callback.
                    withContext(Dispatchers.Main) {
                        onError()
                    }
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    onError()
                }
            } catch (ignore: Exception) {
                // Other failures end the attempt without calling back
            }
        }
    }

    // Retries the clock out after a failed attempt
    private fun onClockOutErrorForMockLocations() {
        // Each failure schedules another full attempt through the same error callback after a
        // delay, so it repeats until the call succeeds or throws a non-IO exception.
        launch {
            // With a 30,000 ms delay, three failed attempts in a row put the fourth attempt about
            // 90 seconds after the first failure, plus the time each call takes.
            delay(CLOCK_OUT_RETRY_DELAY_MS)
            clockOut({ onClockOutSuccessForMockLocations() }, { onClockOutErrorForMockLocations() })
        }
    }

    /**
     * Reached only after the service reports a successful clock-out.
     */
    private fun onClockOutSuccessForMockLocations() {
        ghNotificationPoster.postMockLocationsDisallowedNotification()
        locationServicesAnalyticsHelper.logDisallowMockLocationsDialogShown()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent, a null action or an unrecognized action does nothing.
        if (intent != null && intent.action != null) {
            when (intent.action) {
                ACTION_CLOCK_OUT_COURIER_FOR_MOCK_LOCATION ->
                    clockOut({ onClockOutSuccessForMockLocations() }, { onClockOutErrorForMockLocations() })
            }
        }
    }

    companion object {

        private const val NAME = "ClockOutIntentService"
        private const val CLOCK_OUT_RETRY_DELAY_MS = 30_000L
        const val ACTION_CLOCK_OUT_COURIER_FOR_MOCK_LOCATION = "com.garvotia.driver.availability.action.clock_out_intent_service.clockout_for_mock_location"

        @JvmStatic
        fun startClockOutIntentServiceForMockLocations(context: Context) {
            val intent: Intent = Intent(context, ClockOutIntentService::class.java)
            intent.action = ACTION_CLOCK_OUT_COURIER_FOR_MOCK_LOCATION
            // The service receives this intent in onHandleIntent on its worker thread.
            context.startService(intent)
        }
    }
}
