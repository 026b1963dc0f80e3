package com.garvotia.driver.location

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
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
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for Play services' fused location provider (LocationServices' FusedLocationProviderClient and
 * SettingsClient) and its geofencing (GeofencingClient), which Robolectric's device lacks, for every run
 * (robolectric.properties): the fused client answers from the device's own location, the fix a run sets on its
 * LocationManager (shadowOf(locationManager).simulateLocation), and its updates are the GPS provider's; the settings
 * check passes while the GPS provider is on. The geofencing client keeps the geofences added, and as the device's fix
 * enters, stays in (the loitering delay, on the main looper's clock) or leaves one, it sends the geofence's
 * PendingIntent the transitions it asked for, in the extras GeofencingEvent.fromIntent reads. Only the members the
 * app calls are served.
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

        @JvmStatic
        @Implementation
        fun getGeofencingClient(context: Context): GeofencingClient = geofencing(context.applicationContext)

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

        /** The geofences the running app has added, by request id (an earlier run's app has none). */
        private var fences: Pair<Context, MutableMap<String, Fence>>? = null

        @Synchronized
        private fun fences(app: Context): MutableMap<String, Fence> = fences?.takeIf { it.first === app }?.second
            ?: ConcurrentHashMap<String, Fence>().also { added ->
                fences = app to added
                locationManager(app).requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f,
                    LocationListener { fix -> added.values.forEach { it.at(fix) } }, Looper.getMainLooper())
            }

        private fun geofencing(app: Context): GeofencingClient {
            val added = fences(app)
            return client { name, args ->
                when {
                    name == "addGeofences" -> {
                        val new = (args[0] as GeofencingRequest).geofences.map { Fence(app, it, args[1] as PendingIntent) }
                        new.forEach { added.put(it.geofence.requestId, it)?.remove() }
                        // the request's initial trigger: a geofence added around the device's fix is entered at once
                        Handler(Looper.getMainLooper()).post {
                            locationManager(app).getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { fix -> new.forEach { it.at(fix) } }
                        }
                        Tasks.forResult<Void>(null)
                    }
                    name == "removeGeofences" && args[0] is List<*> -> {
                        (args[0] as List<*>).forEach { added.remove(it)?.remove() }
                        Tasks.forResult<Void>(null)
                    }
                    else -> throw UnsupportedOperationException("GeofencingClient.$name")
                }
            }
        }
    }

    /** A geofence the app added, with its PendingIntent, and whether the device's fix is inside it. */
    private class Fence(val app: Context, val geofence: Geofence, val intent: PendingIntent) {
        private val main = Handler(Looper.getMainLooper())
        private var inside = false

        /** Entering sends ENTER, and DWELL once the fix has stayed inside for the loitering delay; leaving sends EXIT. */
        fun at(fix: Location) {
            val distance = FloatArray(1).also { Location.distanceBetween(fix.latitude, fix.longitude, geofence.latitude, geofence.longitude, it) }[0]
            if ((distance <= geofence.radius) == inside) return
            inside = !inside
            if (inside) {
                send(Geofence.GEOFENCE_TRANSITION_ENTER, fix)
                main.postDelayed({ send(Geofence.GEOFENCE_TRANSITION_DWELL, fix) }, this, geofence.loiteringDelay.toLong())
            } else {
                remove()
                send(Geofence.GEOFENCE_TRANSITION_EXIT, fix)
            }
        }

        fun remove() = main.removeCallbacksAndMessages(this)

        private fun send(transition: Int, fix: Location) {
            if (geofence.transitionTypes and transition == 0) return
            val parcel = Parcel.obtain().run { (geofence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
            intent.send(app, 0, Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel))
                .putExtra("com.google.android.location.intent.extra.triggering_location", fix))
        }
    }
}
