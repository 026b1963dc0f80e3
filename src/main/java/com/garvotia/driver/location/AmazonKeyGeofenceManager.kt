/*
 * Registers entry-only circular geofences around the dropoff points of an offer's enabled
 * deliveries and, when one fires, fetches access points for each triggered delivery using the
 * device's last known location. createPreCheckGeofences builds the fences, queues their request
 * ids for the data store, and registers them through one cached broadcast PendingIntent aimed at
 * AmazonKeyGeofenceReceiver. That receiver calls handlePreCheckGeofenceTrigger, which removes the
 * fired fences and their stored ids before launching one service call per id. Data store writes
 * and service calls run as coroutines on Dispatchers.IO, so callers return before they finish, and
 * failures are recorded through degradedPerformanceUtil instead of being thrown.
 */
package com.garvotia.driver.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.garvotia.api.amazonKey.models.AmazonKeyAccessBody
import com.garvotia.api.amazonKey.models.AmazonKeyLocation
import com.garvotia.common.exceptions.logging.AmazonKeyPreCheckException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.data.entities.Offer
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.preferences.AmazonKeyDataStore
import com.garvotia.driver.toggle.config.AmazonKeyConfig
import com.garvotia.services.domain.amazonKey.AmazonKeyService
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AmazonKeyGeofenceManager(
    private val amazonKeyService: AmazonKeyService,
    private val amazonKeyDataStore: AmazonKeyDataStore,
    private val amazonKeyConfig: AmazonKeyConfig,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
) : CoroutineScope {

    /**
     * Every launch in this class therefore runs on the IO thread pool.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * Created lazily by getGeofencePendingIntent and reused for each later registration.
     */
    private var geofencePendingIntent: PendingIntent? = null

    /**
     * The radius comes from preCheckRadius, in metres as the Geofence API defines it. Fences
     * report entry only and never expire, so they stay registered until removeGeofences drops them
     * by request id.
     */
    private fun buildGeofence(builder: Geofence.Builder, requestId: String, lat: Double, lng: Double): Geofence {
        return builder
            .setRequestId(requestId)
            .setCircularRegion(
                lat,
                lng,
                amazonKeyConfig.preCheckRadius
            )
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .build()
    }

    // Create a geofence for each delivery in the offer
    fun createPreCheckGeofences(appContext: Context, offer: Offer) {
        // One builder serves every delivery, because buildGeofence sets the id and region again
        // before each build.
        val builder = Geofence.Builder()
        val geofences = ArrayList<Geofence>()
        offer.deliveries.forEach stop@{ delivery ->
            // Only deliveries with Amazon Key enabled
            if (!delivery.isAmazonKeyEnabled) return@stop

            val dropoff = delivery.dropoff
            // The delivery id becomes the geofence request id, which the receiver hands back to
            // handlePreCheckGeofenceTrigger and which keys the access point lookup.
            val geofence = buildGeofence(builder, delivery.id, dropoff.lat, dropoff.lng)

            geofences.add(geofence)
            // Store requestIds in DataStore
            launch {
                // Each id is written in its own coroutine, so the writes may finish after
                // createGeofences runs, and in any order.
                amazonKeyDataStore.addAmazonKeyPreCheckGeofenceId(geofence.requestId)
            }
        }

        // Nothing is registered for an offer with no enabled deliveries.
        if (geofences.isNotEmpty()) {
            createGeofences(appContext, geofences)
        }
    }

    fun handlePreCheckGeofenceTrigger(applicationContext: Context, requestIds: List<String>) {
        // Fired fences are removed first, so each delivery's fence triggers this path once.
        removeGeofences(applicationContext, requestIds)
        // With no known last location this stays null and no service call is made. The timestamp
        // is the current time as an ISO-8601 UTC string from Instant.toString.
        val location = LocationService.getLastLocation()?.let {
            AmazonKeyLocation(
                it.latitude,
                it.longitude,
                Instant.ofEpochMilli(System.currentTimeMillis()).toString()
            )
        }

        if (location != null) {
            // Each request id gets its own coroutine, and a failed call is recorded, so one
            // delivery's error never blocks the others.
            requestIds.forEach { requestId ->
                launch {
                    try {
                        val accessPointResults = amazonKeyService.getAccessPoints(
                            AmazonKeyAccessBody(requestId, location)
                        )
                        // Results are stored under the same request id, so they can be looked up
                        // per delivery.
                        amazonKeyDataStore.setAccessPoints(requestId, accessPointResults.accessPoints)
                    } catch (error: Exception) {
                        // The caught error is not passed on; a new exception marks the failure.
                        degradedPerformanceUtil.recordException(AmazonKeyPreCheckException())
                    }
                }
            }
        } else {
            // A missing location records one failure for the whole batch, and the stored ids were
            // already removed above.
            degradedPerformanceUtil.recordException(AmazonKeyPreCheckException())
        }
    }

    fun removeGeofences(applicationContext: Context, requestIds: List<String>) {
        // An empty list skips both the client call and the data store write.
        if (requestIds.isNotEmpty()) {
            LocationServices.getGeofencingClient(applicationContext).removeGeofences(requestIds)
            // Remove requestIds from DataStore
            launch {
                amazonKeyDataStore.removeAmazonKeyPreCheckGeofenceIds(requestIds)
            }
        }
    }

    // Need to suppress the MissingPermission here since it doesn't recognize the hasLocationPermission check
    @SuppressLint("MissingPermission")
    private fun createGeofences(appContext: Context, geofences: List<Geofence>) {
        // Without location permission no fences are registered, although the caller has already
        // queued their ids for storage.
        if (!PermissionsHelper.hasLocationPermission(appContext)) {
            return
        }

        // Registration completes asynchronously, and only a failure is reported.
        LocationServices.getGeofencingClient(appContext)
            .addGeofences(getGeofencingRequest(geofences), getGeofencePendingIntent(appContext))
            .addOnSuccessListener {
                // Geofences added
            }
            .addOnFailureListener {
                // Failed to add geofences
                degradedPerformanceUtil.recordException(AmazonKeyPreCheckException())
            }
    }

    private fun getGeofencingRequest(geofences: List<Geofence>): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            addGeofences(geofences)
        }.build()
    }

    private fun getGeofencePendingIntent(appContext: Context): PendingIntent {
        geofencePendingIntent?.let { return it }

        // From Android 12 (API 31) a PendingIntent must declare its mutability. It is mutable so
        // the platform can add the event extras that GeofencingEvent.fromIntent reads.
        val mutabilityFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            @Suppress("INLINE_FROM_HIGHER_PLATFORM")
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val intent = Intent(appContext, AmazonKeyGeofenceReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same broadcast target on every call,
        // and the result is cached for reuse.
        return PendingIntent.getBroadcast(appContext, 0, intent, mutabilityFlag).also {
            geofencePendingIntent = it
        }
    }
}
