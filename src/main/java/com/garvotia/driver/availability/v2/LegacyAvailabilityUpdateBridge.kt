/*
 * Carries the outcome of a manual clock-in or clock-out into the driver's local state,
 * notifications, analytics, map bounds, stored payment rate, location service and periodic task
 * fetching. Repository and payment-rate writes are launched as separate coroutines on the IO
 * dispatcher and not awaited, while the other calls run on the caller's thread.
 */
package com.garvotia.driver.availability.v2

import android.content.Context
import android.content.Intent

import com.garvotia.api.availability.model.ClockInResponse
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper
import com.garvotia.driver.jobscheduler.FutureTasksFetchWorker
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.maps.MapDataRequestController
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.pay.PaymentRateDataStore
import com.garvotia.driver.pay.model.v2.PaymentRate

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LegacyAvailabilityUpdateBridge(
    private val context: Context,
    private val driverRepo: IDriverRepository,
    private val paymentRateDataStore: PaymentRateDataStore,
    private val ghNotificationPoster: GHNotificationPoster,
    private val notificationsAnalyticsHelper: NotificationsAnalyticsHelper,
    private val mapDataRequestController: MapDataRequestController,
) : CoroutineScope {
    /**
     * The context has no Job, so each launch runs on its own without a parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun onAvailabilityUpdateInitiated() {
        // The in-progress flag is set on a background coroutine, so it may land after this method
        // returns.
        launch { driverRepo.setAvailabilityToggleInProgress(true) }
        ghNotificationPoster.removeNonScheduledClockInNotification()
    }

    fun onAvailabilityUpdateFail() {
        launch { driverRepo.setAvailabilityToggleInProgress(false) }
        notificationsAnalyticsHelper.logKinesisClockInFail(isAutoClockIn = false)
    }

    fun onPostClockIn(response: ClockInResponse) {
        // This launch and the payment-rate launch below run concurrently, with no set order
        // between them.
        launch { driverRepo.updateAvailabilityState(true, false) }
        mapDataRequestController.updateRegionBounds()

        // A null payment rate leaves the stored rate untouched.
        response.paymentRate?.let { paymentRateResponse ->
            launch {
                paymentRateDataStore.setPaymentRateFromClockIn(
                    PaymentRate(
                        paymentRateResponse.acceptanceRate,
                        paymentRateResponse.perHourTrueUpRate
                    )
                )
            }
        }

        notificationsAnalyticsHelper.logKinesisClockInSuccess(isAutoClockIn = false)

        // Clock-in passes true here and clock-out passes false.
        FutureTasksFetchWorker.startPeriodicWorker(context, true)
    }

    fun onPostClockOut() {
        val locationServiceIntent = Intent(context, LocationService::class.java)
        // The location service is stopped before the unavailable state is written.
        context.stopService(locationServiceIntent)

        launch { driverRepo.updateAvailabilityState(false, false) }
        notificationsAnalyticsHelper.logKinesisClockInSuccess(false)
        FutureTasksFetchWorker.startPeriodicWorker(context, false)
    }
}
