/*
 * Registers dwell-only arrival geofences with the platform geofencing client around offer pickup
 * and dropoff locations, keeps a matching stored geofence record for each, and turns a triggered
 * geofence into a stored arrival. The public entry points build (id, location) pairs, which
 * createGeofencesAt turns into platform geofences and records that share one id; records are saved
 * only after the platform accepts the batch. A trigger unregisters the fired ids, then for each id
 * that has a stored record it writes an arrival and deletes that record. Database work runs in
 * coroutines on the IO dispatcher under one job owned by the instance, and one cached broadcast to
 * ArrivalGeofenceReceiver delivers triggers.
 */
package com.garvotia.driver.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.garvotia.data.entities.Arrival
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.Offer
import com.garvotia.driver.offer.DetailsViewModel
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.toggle.config.ArrivalDwellConfig
import com.garvotia.services.domain.IGeolocationService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.coroutines.CoroutineContext
import com.garvotia.data.entities.Geofence as GeofenceEntity

class ArrivalGeofenceManager(
    private val arrivalDwellConfig: ArrivalDwellConfig,
    private val geolocationService: IGeolocationService
) : CoroutineScope {

    /**
     * Built on first use by getGeofencePendingIntent and then reused, so every add call targets
     * the same broadcast.
     */
    private var geofencePendingIntent: PendingIntent? = null

    /**
     * Parent of every coroutine launched here; nothing in this class cancels it.
     */
    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @SuppressLint("MissingPermission")
    private fun createGeofences(
        appContext: Context,
        geofencesList: List<Geofence>,
        geofenceEntities: List<GeofenceEntity>
    ) {
        // Without location permission the request is skipped silently: no platform geofences, no
        // stored records and no log.
        if (!PermissionsHelper.hasLocationPermission(appContext)) return
        val geofencingRequest = getGeofencingRequest(geofencesList)
        val geofenceAddTask = LocationServices.getGeofencingClient(appContext)
            .addGeofences(geofencingRequest, getGeofencePendingIntent(appContext))

        // Records are written only once the platform has accepted the whole batch, so a failed add
        // stores nothing; the body hops into this scope because Play services task listeners run
        // on the main thread by default.
        geofenceAddTask.addOnSuccessListener {
            launch {
                geofenceEntities.forEach { geofenceEntity ->
                    geolocationService.createArrivalGeofence(appContext, geofenceEntity)
                }
            }
        }
        // On failure nothing is stored and the error is only logged.
        geofenceAddTask.addOnFailureListener { e -> Log.e("ArrivalGeofence", "geofences were not added", e) }
    }

    private suspend fun deleteArrivalGeofenceEntity(
        applicationContext: Context,
        requestId: String
    ): Int {
        val deletedRows = geolocationService.deleteArrivalGeofenceEntity(applicationContext, requestId)
        // Zero deleted rows means no stored record matched requestId, for example because it was
        // already cleared.
        val message = if (deletedRows > 0) "geofence removed: $requestId" else "geofence was not removed: $requestId"
        // The Int returned is whatever Log.d returns, not the deleted row count.
        return Log.d("ArrivalGeofence",message)
    }

    private fun getGeofencePendingIntent(appContext: Context): PendingIntent {
        // Returning the cached intent keeps repeat calls from building another PendingIntent.
        geofencePendingIntent?.let { return it }
        val geofenceIntent = Intent(appContext, ArrivalGeofenceReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT matches any existing broadcast for this receiver
        // and refreshes it instead of adding a second one.
        geofencePendingIntent = PendingIntent.getBroadcast(
            appContext,
            0,
            geofenceIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                0
            }
        )

        return geofencePendingIntent!!
    }

    /**
     * Returns the [GeofencingRequest] for the geofence list to monitor.
     *
     * See also [GeofencingRequest].
     */
    private fun getGeofencingRequest(geofencesList: List<Geofence>): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            addGeofences(geofencesList)
        }.build()
    }

    private fun removeGeofence(
        applicationContext: Context,
        requestIds: List<String>
    ) {
        // An empty list skips the client call, as happens when removeAllArrivalsAndGeofences finds
        // no stored records.
        if (requestIds.isNotEmpty()) {
            LocationServices.getGeofencingClient(applicationContext)
                .removeGeofences(requestIds)
        }
    }

    /**
     * Each delivery becomes two pairs; delivery id 7 gives PICKUP_7 at its pickup and DROPOFF_7 at
     * its dropoff, so n deliveries yield 2n geofences.
     */
    fun createGeofencesFromDetails(appContext: Context, offer: Offer) =
        createGeofencesAt(appContext, offer.deliveries.flatMap { listOf("PICKUP_${it.id}" to it.pickup, "DROPOFF_${it.id}" to it.dropoff) })

    /** The legacy offer screen's form: one geofence at each pickup and dropoff detail's location. */
    fun createGeofencesFromDetails(appContext: Context, details: List<DetailsViewModel>) =
        createGeofencesAt(appContext, details.map { it.geofenceId to it.location })

    private fun createGeofencesAt(appContext: Context, geofences: List<Pair<String, Location>>) {
        // One builder serves every geofence; buildGeofence sets every field on each call, so no
        // value carries over from the previous geofence.
        val geofenceBuilder = Geofence.Builder()
        val geofencesList = ArrayList<Geofence>()
        val geofenceEntities = ArrayList<GeofenceEntity>()
        // Each delivery yields two geofences, pickup then dropoff. The geofence id (PICKUP_ or
        // DROPOFF_ and the delivery id, as the arrival checks look an arrival up) is used both as
        // the request id and as the entity id, so a trigger can find its entity.
        geofences.forEach { (id, location) ->
            geofencesList.add(buildGeofence(geofenceBuilder, id, location.lat, location.lng))
            // Each record holds its id, the UTC creation time in milliseconds and the radius and
            // dwell interval the geofence was built with.
            geofenceEntities.add(
                GeofenceEntity(
                    id,
                    DateTime.now(DateTimeZone.UTC).millis,
                    arrivalDwellConfig.arrivalRadius,
                    arrivalDwellConfig.arrivalDwellInterval
                )
            )
        }
        createGeofences(appContext, geofencesList, geofenceEntities)
    }

    private fun buildGeofence(geofenceBuilder: Geofence.Builder, requestId: String, lat: Double, lng: Double): Geofence {
        return geofenceBuilder
            .setRequestId(requestId)
            .setCircularRegion(lat, lng, arrivalDwellConfig.arrivalRadius)
            .setExpirationDuration(arrivalDwellConfig.expirationInterval)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL)
            .setLoiteringDelay(arrivalDwellConfig.arrivalDwellInterval)
            .setNotificationResponsiveness(arrivalDwellConfig.notificationResponsiveness)
            .build()
    }

    fun handleArrivalGeofenceTrigger(applicationContext: Context, requestIds: List<String>) {
        launch {
            // Fired ids are unregistered before any lookup, so a geofence that has triggered is no
            // longer monitored.
            removeGeofence(applicationContext, requestIds)
            requestIds.forEach { requestId ->
                val geofenceEntity =
                    geolocationService.fetchArrivalGeofenceEntity(applicationContext, requestId)
                // An id without a stored record is ignored and produces no arrival.
                geofenceEntity?.let {
                    createArrival(it)
                    // The record is deleted only after the arrival is written; if createArrival
                    // throws, the record is kept.
                    deleteArrivalGeofenceEntity(applicationContext, requestId)
                }
            }
        }
    }

    private suspend fun createArrival(geofenceEntity: GeofenceEntity) {
        // Both timestamps are UTC milliseconds read separately, so a transition read at 1,000,000
        // gives an enter of about 880,000.
        val transitionTimestamp = DateTime.now(DateTimeZone.UTC).millis
        // subtract 2 minutes from the current time for the enter timestamp.
        val enterTimestamp = DateTime.now(DateTimeZone.UTC).millis - 120000
        geolocationService.createArrival(
            Arrival(
                geofenceEntity.id,
                enterTimestamp,
                transitionTimestamp
            )
        )
    }

    fun removeAllArrivalsAndGeofences(context: Context) {
        launch {
            val existingGeofences = geolocationService.fetchAllArrivalGeofenceEntities(context)
                ?: return@launch
            val geoFenceIds = ArrayList<String>()
            existingGeofences.forEach {
                geoFenceIds.add(it.id)
            }
            // Platform geofences are removed by stored ids only, so a registered geofence with no
            // stored record stays registered.
            removeGeofence(context.applicationContext, geoFenceIds)
            geolocationService.deleteAllGeofenceEntities(context.applicationContext)
            // Arrivals are cleared last, after the geofence records.
            geolocationService.deleteAllArrivalEntities()
        }
    }
}
