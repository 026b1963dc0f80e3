/*
 * Decides whether a driver may clock in and reports either one ValidationError or success through
 * caller-supplied callbacks. assertConditions checks, in order, terms-of-use acceptance, location
 * permission and whether the GPS provider is enabled, and stops at the first failure. If all pass,
 * the location settings are checked against a high-accuracy request, and then the last known
 * location is read. If that location is null, a fresh update is requested under a 30-second
 * timeout. Any location obtained is persisted before success is reported. The fields
 * cancelLocationRunnable and locationCallback are overwritten on every fresh request.
 */
package com.garvotia.driver.availability.v2

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.location.LocationHistoryManager
import com.garvotia.driver.toggle.config.CurrentToUConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ClockInValidator(
    private val currentToUConfig: CurrentToUConfig,
    private val locationHistoryManager: LocationHistoryManager,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val locationManager: LocationManager?,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationSettingsClient: SettingsClient
) : CoroutineScope {

    /**
     * Coroutines launched in this scope run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * ApiException accompanies an error only for a failed settings check, or a last-location
     * failure that was itself an ApiException; every other error passes null.
     */
    enum class ValidationError {
        ACCEPT_TOU,
        LOCATION_SERVICES_DISABLED,
        LOCATION_SETTINGS_CHECK_FAILED,
        LOCATION_SETTINGS_CHECK_FAILED_REASON_UNKNOWN,
        LOCATION_PERMISSION_DENIED,
        DRIVER_DRIFT
    }

    companion object {
        private const val LOCATION_UPDATE_INTERVAL = 500L
        private const val LOCATION_UPDATE_TIMEOUT_INTERVAL = 30000L

        /**
         * Interval and fastest interval are both 500 ms, so updates arrive about twice a second
         * until the first one removes the callback.
         */
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = LOCATION_UPDATE_INTERVAL
            fastestInterval = LOCATION_UPDATE_INTERVAL
        }
        /**
         * Built from the same locationRequest, so the settings check matches the request later
         * made by requestLocationUpdates.
         */
        val locationSettingsRequest: LocationSettingsRequest
                = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this validator, so
     * the timeout runs there.
     */
    private val cancelLocationHandler: Handler = Handler()

    // Gives up on the pending location request once the timeout elapses
    private lateinit var cancelLocationRunnable: Runnable

    lateinit var locationCallback: LocationCallback

    /**
     * A null locationManager counts as services being inactive.
     */
    private fun hasLocationServicesActive() =
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(
        onConditionsUnmet: (ValidationError, ApiException?) -> Unit,
        onConditionsMet: () -> Unit
    ) {
        var requestCallback: LocationCallback? = null
        val requestTimeout = Runnable {
            // The null check skips removal when this request's callback has not been created yet.
            requestCallback?.let {
                fusedLocationProviderClient.removeLocationUpdates(it)
            }
            deliveryTelemetryHelper.sendTelemetryEvent(
                    "request_location_timed_out",
                    0.0,
                    "ClockInValidator"
            )
            onConditionsUnmet(ValidationError.LOCATION_SETTINGS_CHECK_FAILED_REASON_UNKNOWN, null)
        }

        cancelLocationRunnable = requestTimeout
        // With the 30000 ms delay, if no location result arrives within 30 seconds the runnable
        // removes updates and reports LOCATION_SETTINGS_CHECK_FAILED_REASON_UNKNOWN.
        cancelLocationHandler.postDelayed(requestTimeout, LOCATION_UPDATE_TIMEOUT_INTERVAL)

        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (this@ClockInValidator::cancelLocationRunnable.isInitialized) {
                    // Cancelling the timeout keeps a result and a later timeout from both
                    // reporting for the same request.
                    cancelLocationHandler.removeCallbacks(requestTimeout)
                }
                val location = locationResult.lastLocation
                if (location != null) {
                    location.latitude
                    location.longitude
                    locationHistoryManager.persistLocationUpdate(location)
                    onConditionsMet()
                } else {
                    deliveryTelemetryHelper.sendTelemetryEvent(
                            "requested_location_null",
                            0.0,
                            "ClockInValidator"
                    )
                    onConditionsUnmet(ValidationError.LOCATION_SETTINGS_CHECK_FAILED_REASON_UNKNOWN, null)
                }
                // Removing the callback after the first result makes the request one-shot, so each
                // outcome is reported once.
                fusedLocationProviderClient.removeLocationUpdates(this)
            }
        }
        // Assigning here, before the request starts, lets the timeout runnable remove this
        // callback.
        requestCallback = callback
        locationCallback = callback

        // Results are delivered on the calling thread's looper.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, callback, Looper.myLooper())
    }

    @SuppressLint("MissingPermission")
    private fun verifyInitialLocation(
        onConditionsUnmet: (ValidationError, ApiException?) -> Unit,
        onConditionsMet: () -> Unit
    ) {
        val task: Task<LocationSettingsResponse> = locationSettingsClient.checkLocationSettings(locationSettingsRequest)
        task.addOnCompleteListener {
            try {
                // getResult throws the ApiException if the settings check failed, so the lines
                // after it run only when the settings satisfy locationRequest.
                it.getResult(ApiException::class.java)
                val lastLocation = fusedLocationProviderClient.lastLocation
                lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        locationHistoryManager.persistLocationUpdate(location)
                        location.latitude
                        location.longitude
                        onConditionsMet()
                    } else {
                        deliveryTelemetryHelper.sendTelemetryEvent(
                                "initial_location_null",
                                0.0,
                                "ClockInValidator"
                        )
                        // A null cached location is not treated as failure; a fresh fix is
                        // requested instead, reusing the same callbacks.
                        requestLocationUpdates(onConditionsUnmet, onConditionsMet)
                    }
                }
                lastLocation.addOnFailureListener { e: Exception ->
                    onConditionsUnmet(ValidationError.LOCATION_SETTINGS_CHECK_FAILED_REASON_UNKNOWN, e as? ApiException)
                }
            } catch (e: ApiException) {
                // Only this path reports LOCATION_SETTINGS_CHECK_FAILED, and it passes the
                // exception to the caller.
                onConditionsUnmet(ValidationError.LOCATION_SETTINGS_CHECK_FAILED, e)
            }
        }
    }

    fun assertConditions(
        context: Context,
        onConditionsUnmet: (ValidationError, ApiException?) -> Unit,
        onConditionsMet: () -> Unit
    ) {
        // Checks run in order and only the first unmet one is reported. For example, a driver who
        // has not accepted the terms and has no permission receives only ACCEPT_TOU.
        when {
            !currentToUConfig.hasAcceptedLastKnownToU() -> onConditionsUnmet(ValidationError.ACCEPT_TOU, null)
            !PermissionsHelper.hasLocationPermission(context) -> onConditionsUnmet(ValidationError.LOCATION_PERMISSION_DENIED, null)
            !hasLocationServicesActive() -> onConditionsUnmet(ValidationError.LOCATION_SERVICES_DISABLED, null)
            else -> verifyInitialLocation(onConditionsUnmet, onConditionsMet)
        }
    }
}
