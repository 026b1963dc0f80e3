/*
 * Starts, refreshes and stops app services in response to lifecycle events. When authentication
 * completes, it starts region bounds, periodic content sync, future task fetching, Braze
 * registration and messaging device registration. It then loads the stored driver on an IO
 * coroutine to start the work that needs the driver's data. When the activity is foregrounded, it
 * refreshes the courier, toggles and driver card status, the courier and card only when their
 * configs say a fetch is due, and nothing at all while the session state still needs creation.
 * Every coroutine is launched in this class's own scope, which carries the IO dispatcher and no
 * Job.
 */
package com.garvotia.driver.helpers.lifecycle

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.garvotia.api.comsMessaging.model.MessagingDevice
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Driver
import com.garvotia.driver.analytics.AlertAnalyticsHelper
import com.garvotia.driver.analytics.BrazeHelper
import com.garvotia.driver.analytics.StartupAnalyticsHelper
import com.garvotia.driver.helpers.AppInitializationTimeHelper
import com.garvotia.driver.alvotia.AlvotiaEventHelper
import com.garvotia.driver.jobscheduler.FutureTasksFetchWorker
import com.garvotia.driver.neon.account.driverCard.DriverCardDataStore
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore
import com.garvotia.driver.notification.FCMTokenManager
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.network.TasksFetchManager
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig
import com.garvotia.driver.toggle.config.OttDriverCardConfig
import com.garvotia.services.domain.IDriverCardService
import com.garvotia.services.domain.ToggleService
import com.garvotia.services.domain.auth.AuthenticationService
import com.garvotia.services.domain.comsMessaging.IComsMessagingService
import com.garvotia.services.domain.contentful.ContentfulContentSyncService
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.domain.notification.IFCMTokenUpdateService
import com.garvotia.services.domain.pause.IPauseService
import com.garvotia.services.domain.regionbounds.IRegionBoundsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ServiceLifecycleHelper(
    private val appContext: Context,
    private val regionBoundsService: IRegionBoundsService,
    private val contentfulService: ContentfulContentSyncService,
    private val brazeHelper: BrazeHelper,
    private val courierUpdateIntervalConfig: CourierUpdateIntervalConfig,
    private val driverService: IDriverService,
    private val appDataStore: AppDataStore,
    private val ottDriverCardConfig: OttDriverCardConfig,
    private val driverCardService: IDriverCardService,
    private val driverCardDataStore: DriverCardDataStore,
    private val comsMessagingService: IComsMessagingService,
    private val toggleService: ToggleService,
    private val alertAnalyticsHelper: AlertAnalyticsHelper,
    private val pauseService: IPauseService,
    private val driverRepo: IDriverRepository,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val startupAnalyticsHelper: StartupAnalyticsHelper,
    private val appInitializationTimeHelper: AppInitializationTimeHelper,
    private val alvotiaEventHelper: AlvotiaEventHelper,
    private val tasksFetchManager: TasksFetchManager,
    private val fcmTokenUpdateService: IFCMTokenUpdateService,
    private val fcmTokenManager: FCMTokenManager,
    private val unresponsiveDinerManager: UnresponsiveDinerManager,
    private val toggleDataStore: FeatureToggleDataStore,
    private val authenticationService: AuthenticationService
) : IServiceLifecycleHelper, CoroutineScope {

    /**
     * A new context holding only Dispatchers.IO is returned on each access, so every launch gets a
     * job with no parent; nothing here cancels launched work, and one failing block does not
     * cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun onAppStart() {

    }

    override fun onAuthenticatedSessionEnded() {
        // Only the periodic content sync is stopped; the other services started on authentication
        // are left as they are.
        contentfulService.stopPeriodicWorker()
    }

    /**
     * The calls outside the launch block run in order on the caller's thread, while the launched
     * block runs concurrently, so the startup event, the pin timer restart and initializationEnded
     * can happen before the driver-dependent setup finishes.
     */
    override fun onAuthenticationCompleted() {
        regionBoundsService.start()
        contentfulService.startPeriodicWorker()
        tasksFetchManager.fetchFutureTasks()

        brazeHelper.register()

        startComsMessagingDevice()

        launch {
            // If no driver is stored, all driver-dependent setup is skipped, but the
            // address-verified flag below is still reset to false.
            driverRepo.fetch()?.let { driver ->
                FutureTasksFetchWorker.startPeriodicWorker(appContext, driver.clockedIn)
                // fetchPauseState and initTelemetry each launch their own coroutine, so they run
                // alongside initAlvotiaAccount rather than finishing before it.
                fetchPauseState(driver.courierId)
                initTelemetry(driver)
                alvotiaEventHelper.initAlvotiaAccount(driver.courierId)
            }
            appDataStore.setDriverCardAddressVerified(false)
        }

        startupAnalyticsHelper.logDeliveriesStartupEvent(appContext)

        unresponsiveDinerManager.restartAllUnresponsivePinTimers()

        appInitializationTimeHelper.initializationEnded()
    }

    override fun onAppStop() {

    }

    override fun onGHActivityBackgrounded() {

    }

    override fun onGHActivityForegrounded(toggleFetchListener: () -> Unit) {
        launch {
            // Returning here skips everything below, including the toggle fetch, so the listener
            // is not called in this case.
            if (authenticationService.isSessionStateNeedsCreation()) {
                return@launch
            }

            if (courierUpdateIntervalConfig.shouldFetchCourier()) {
                driverService.startWorker()
                // The time is recorded when the worker is started, not when it finishes, so the
                // next interval counts from this moment.
                appDataStore.setLastCourierUpdateTime(System.currentTimeMillis())
            }

            toggleService.fetchTogglesAsync {
                toggleFetchListener?.invoke()
            }

            //fetch driver card activation status when due; fall back to the worker on failure
            if (ottDriverCardConfig.shouldFetchActivationStatus()) {
                try {
                    driverCardService.fetchV2()
                } catch (e: Exception) {
                    driverCardService.startWorker()
                } finally {
                    // Runs whether fetchV2 succeeded or the worker was started after a failure, so
                    // both outcomes stamp the same update time.
                    driverCardDataStore.setDriverCardActivationStatusUpdateTime(System.currentTimeMillis())
                }
            }
        }
    }

    private fun fetchPauseState(courierId: String) {
        launch {
            try {
                // Any exception is swallowed, so a failed pause fetch leaves the pause state as it
                // was and nothing propagates out of the parent-less coroutine.
                pauseService.fetchPauseState(courierId)
            } catch (e: Exception) {
                //ignore
            }
        }
    }

    private fun initTelemetry(driver: Driver) {
        launch {
            deliveryTelemetryHelper.initializeGlobalAttributes(
                courierId = driver.courierId,
                regionId = driver.regionId,
                deliveryMethod = driver.deliveryMethod,
                created = driver.created,
                timeZoneId = driver.timeZoneId
            )
        }
    }

    @SuppressLint("LogNotTimber")
    private fun startComsMessagingDevice() {
        // A successful response with a body syncs the token only if the manager says the fetched
        // device needs an update. A 404 pushes the current token without that check. Any other
        // status code is only logged.
        launch {
            try {
                val retrofitResponse = comsMessagingService.fetchComsMessagingDevice()
                if (retrofitResponse.isSuccessful) {
                    // A successful response with a null body ends the coroutine without logging
                    // anything.
                    val comsMessagingDevice = (retrofitResponse.body() as MessagingDevice?) ?: return@launch
                    val updatedToken: String? = fcmTokenManager.getToken()

                    if (updatedToken == null) {
                        alertAnalyticsHelper.logFCMDeviceTokenUnknown()
                        return@launch
                    }

                    if (!fcmTokenManager.needsDeviceTokenUpdateOnFetch(comsMessagingDevice)) {
                        return@launch
                    }
                    fcmTokenUpdateService.updateFCMToken(updatedToken)
                } else {
                    // For example, a 500 status is logged as "failed: 500", while a 404 takes the
                    // else branch and registers the token.
                    if (retrofitResponse.code() != 404)
                        Log.d(
                                "gcm-token",
                                "call to /courier/messagingDevice failed: " + retrofitResponse.code())
                    else {
                        val updatedToken: String? = fcmTokenManager.getToken()
                        // Unlike the success branch, a missing token here ends the coroutine
                        // without the analytics event.
                        if (updatedToken == null) {
                            return@launch
                        } else {
                            fcmTokenUpdateService.updateFCMToken(updatedToken)
                        }
                    }
                }

            } catch (e: Throwable) {
                // Catching Throwable means a failure in the fetch, the token lookup or the update
                // is only logged, and no other lifecycle step is affected.
                Log.d("gcm-token", "call to /courier/messagingDevice failed: " + e.message)
            }
        }
    }
}
