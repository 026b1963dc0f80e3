package com.alvotia.internal

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

/**
 * Provides access to location data, delegating permission and provider checks.
 * Maintains internal state through [ControllerState] and uses the executor from [looperHolder].
 */
class LocationProvider2(
    context: Context,
    private val looperHolder: HandlerDispatcher,
    private val errorReporter: ErrorReporter2,
    private val permissionChecker: LocationPermissionChecker,
    private val configStore: JsonStringLists,
    @JvmField val locationValidator: LocationInfoProvider
) : SessionController {

    private var state: ControllerState = DefaultSingleton.INSTANCE
    private val executor: Executor = ExecutorUtils.createExecutor(looperHolder)
    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    @JvmField val listeners = mutableSetOf<EventListener3>()
    private val locationListener = LocationReporter(this)
    @JvmField internal val resultFactory = SignalSnapshotFactory(permissionChecker)

    override fun getConfig(): HandlerDispatcher = looperHolder

    override fun getStore(): ControllerState = state

    /**
     * Returns the last known location from the requested [provider] as a [SignalSnapshot],
     * or `null` if no location is available, the provider is not enabled or the lookup fails.
     */
    fun getLastKnownLocation(provider: String): SignalSnapshot? {
        if (!isProviderAvailable(provider)) return null
        return try {
            val raw = locationManager.getLastKnownLocation(provider)
            val info = locationValidator.toLocationInfo(raw)
            raw?.let { resultFactory.create(it to info) }
        } catch (t: Throwable) {
            errorReporter.reportError(t, false)
            null
        }
    }

    fun isProviderAvailable(provider: String): Boolean {
        return when (provider) {
            LocationManager.PASSIVE_PROVIDER ->
                permissionChecker.hasBackgroundLocation()

            LocationManager.GPS_PROVIDER ->
                permissionChecker.hasBackgroundLocation() && locationManager.isProviderEnabled(provider)

            else ->
                permissionChecker.hasLocationPermission() && locationManager.isProviderEnabled(provider)
        }
    }

    /**
     * Requests a single location update from the provider specified at [provider] and passes the result via [completionHandler].
     *
     * @param provider Name of the provider at which to get location updates.
     * @param completionHandler Completion handler for the async response.
     * @return `true` if the request was issued, `false` if the provider is not available.
     */
    fun requestSingleLocation(provider: String, completionHandler: EventListener3): Boolean {
        if (!isProviderAvailable(provider)) return false
        val errorHandler = LocationResultHandler(completionHandler, this)
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, Build.VERSION_CODES.R, 0, 2)) {
            locationManager.getCurrentLocation(
                provider,
                null,
                executor,
                Consumer<Location> { location -> errorHandler(location) }
            )
        } else {
            locationManager.requestSingleUpdate(
                provider,
                LocationListener { location -> errorHandler(location) },
                looperHolder.handler.looper
            )
        }
        return true
    }

    private fun requestPassiveUpdates() {
        if (isProviderAvailable(LocationManager.PASSIVE_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.PASSIVE_PROVIDER,
                configStore.jsonRef.get().optLong(INTERVAL_KEY, DEFAULT_INTERVAL_MS),
                configStore.jsonRef.get().optDouble(DISTANCE_KEY, 200.0).toFloat(),
                locationListener,
                looperHolder.handler.looper
            )
        }
    }

    fun addListener(listener: EventListener3) {
        AsyncRunner.tryPost(this) {
            if (listeners.isEmpty()) {
                requestPassiveUpdates()
            }
            listeners.add(listener)
        }
    }

    fun removeListener(listener: EventListener3) {
        AsyncRunner.tryPost(this) {
            listeners.remove(listener)
            if (listeners.isEmpty()) {
                if (permissionChecker.hasBackgroundLocation()) {
                    locationManager.removeUpdates(locationListener)
                }
            }
        }
    }

    override fun setListener(callback: Callback2) {
        AsyncRunner.tryPost(this) {
            listeners.clear()
            if (permissionChecker.hasBackgroundLocation()) {
                locationManager.removeUpdates(locationListener)
            }
            state = StoppedState.INSTANCE
            callback()
        }
    }

    /**
     * Adds a test provider to the location manager.
     *
     * Used for testing purposes.
     */
    fun addTestProvider() {
        locationManager.addTestProvider(
            LocationManager.GPS_PROVIDER,
            false,
            false,
            false,
            false,
            true,
            true,
            true,
            Criteria.POWER_LOW,
            Criteria.ACCURACY_FINE
        )
    }

    fun removeTestProvider() {
        locationManager.removeTestProvider(LocationManager.GPS_PROVIDER)
    }

    /**
     * Checks whether one of the device's location providers is enabled.
     */
    fun isLocationEnabled(): Boolean {
        return if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, Build.VERSION_CODES.P, 0, 2)) {
            locationManager.isLocationEnabled
        } else {
            isProviderAvailable(LocationManager.GPS_PROVIDER) || isProviderAvailable(LocationManager.NETWORK_PROVIDER)
        }
    }

    override fun start() {
        state = ProviderSingleton.INSTANCE
        AsyncRunner.tryPost(this) {
            if (listeners.isEmpty()) return@tryPost
            if (!isProviderAvailable(LocationManager.PASSIVE_PROVIDER)) return@tryPost
            requestPassiveUpdates()
        }
    }

    override fun onDestroy() {
        state = NoOpHolder.INSTANCE
    }

    companion object {
        private val DEFAULT_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5)
        private val INTERVAL_KEY = StringResources.intervalKey
        private val DISTANCE_KEY = StringResources.distanceKey
    }
}
