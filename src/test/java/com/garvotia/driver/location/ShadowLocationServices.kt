package com.garvotia.driver.location

import android.app.Activity
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for Play services' fused location provider (LocationServices' FusedLocationProviderClient and
 * SettingsClient), which Robolectric's device lacks, for every run (robolectric.properties): the fused client
 * answers from the device's own location, the fix a run sets on its LocationManager
 * (shadowOf(locationManager).simulateLocation), and its updates are the GPS provider's; the settings check passes
 * while the GPS provider is on. Only the members the app calls are served.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {

    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = fused(context)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = fused(activity)

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient = settings(context)

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = settings(activity)

        private fun locationManager(context: Context) = context.getSystemService(LocationManager::class.java)

        private inline fun <reified T> client(crossinline answer: (String, Array<out Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
                answer(method.name, args ?: emptyArray())
            } as T

        private fun fused(context: Context): FusedLocationProviderClient {
            val device = locationManager(context)
            val listeners = HashMap<LocationCallback, LocationListener>()
            return client { name, args ->
                when {
                    name == "getLastLocation" && args.isEmpty() -> Tasks.forResult(device.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    name == "requestLocationUpdates" && args[1] is LocationCallback -> {
                        val callback = args[1] as LocationCallback
                        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        listeners[callback] = listener
                        device.requestLocationUpdates(LocationManager.GPS_PROVIDER, (args[0] as LocationRequest).intervalMillis, 0f,
                            listener, args[2] as Looper? ?: Looper.myLooper()!!)
                        Tasks.forResult<Void>(null)
                    }
                    name == "removeLocationUpdates" && args[0] is LocationCallback -> {
                        listeners.remove(args[0])?.let { device.removeUpdates(it) }
                        Tasks.forResult<Void>(null)
                    }
                    else -> throw UnsupportedOperationException("FusedLocationProviderClient.$name")
                }
            }
        }

        private fun settings(context: Context): SettingsClient = client { name, _ ->
            when {
                name != "checkLocationSettings" -> throw UnsupportedOperationException("SettingsClient.$name")
                locationManager(context).isProviderEnabled(LocationManager.GPS_PROVIDER) ->
                    Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
                else -> Tasks.forException<LocationSettingsResponse>(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
            }
        }
    }
}
