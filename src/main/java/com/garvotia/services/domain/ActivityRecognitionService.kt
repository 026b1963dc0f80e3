/*
 * Receives activity-recognition broadcasts, reduces each to driving or on foot, and while
 * inGeoFence treats a change between the two as arriving at or leaving a stop. On such a change it
 * finds the active task nearest the last known location and logs a pickup or dropoff event through
 * ParkingAnalytics. The companion's start and stop register and remove the updates with the same
 * PendingIntent. The companion also holds state shared by every receiver instance: the last
 * movement type, the geofence flag and whether updates are running.
 */
package com.garvotia.services.domain

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Position
import com.garvotia.data.repos.delivery.IDeliveryRepository
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityRecognitionService : DaggerBroadcastReceiver(), CoroutineScope {

  companion object {
    private const val TAG = "Recognition"
    /**
     * Requested detection interval in milliseconds, so 10 seconds.
     */
    private const val POLLING_INTERVAL = 10000L
    const val PERMISSION = "com.google.android.gms.permission.ACTIVITY_RECOGNITION"
    private const val ACTION = "com.garvotia.services.PHYSICAL_ACTIVITY_RESULT"


    private var lastMovementType: MovementType? = null
    @JvmField
    var inGeoFence = false
    var isStarted = false
    enum class MovementType {
      Driving,
      OnFoot
    }

    private fun buildPendingIntent(context: Context): PendingIntent {
      val intent = Intent(context, ActivityRecognitionService::class.java)
      intent.action = ACTION
      // The fixed request code 1 and the fixed action make stop build an intent matching the one
      // from start. The mutable flag lets the system add the recognition result to the intent.
      return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_MUTABLE)
    }

    @JvmStatic
    fun start(context: Context) {
      if (isStarted) return
      // Set before the permission check so repeated calls return early. It is reset when
      // permission is missing or the request fails, so a later call can try again.
      isStarted = true
      // Sanity Check
      if (ContextCompat.checkSelfPermission(context, PERMISSION) != PackageManager.PERMISSION_GRANTED) {
        isStarted = false
        return
      }

      val client = ActivityRecognition.getClient(context)
      val task = client.requestActivityUpdates(POLLING_INTERVAL, buildPendingIntent(context))

      task.addOnSuccessListener {
      }
      task.addOnFailureListener {
        isStarted = false
      }
    }

    @JvmStatic
    fun stop(context: Context) {
      isStarted = false
      val client = ActivityRecognition.getClient(context)
      client.removeActivityUpdates(buildPendingIntent(context))
    }
  }

  @Inject
  lateinit var deliveryRepo: IDeliveryRepository

  @Inject
  lateinit var locationProvider: LocationProvider

  @Inject
  lateinit var analyticsHelper: ParkingAnalytics

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)
    if (ActivityRecognitionResult.hasResult(intent)) {
      val result = ActivityRecognitionResult.extractResult(intent)!!
      val detectedActivity = result.mostProbableActivity
      // UNKNOWN and TILTING are skipped before lastMovementType is touched.
      if (detectedActivity.type == DetectedActivity.UNKNOWN || detectedActivity.type == DetectedActivity.TILTING) return
      val movement = when (detectedActivity.type) {
        DetectedActivity.IN_VEHICLE -> MovementType.Driving
        DetectedActivity.ON_FOOT, DetectedActivity.WALKING, DetectedActivity.RUNNING -> MovementType.OnFoot
        else -> null
      }

      // Evaluated before lastMovementType is updated, so the comparison is against the previous
      // movement.
      if (inGeoFence) {
        evaluateParkingAction(context, movement, detectedActivity.confidence)
      }
      movement?.let {
        lastMovementType = it
      }
    }
  }

  private fun evaluateParkingAction(context: Context, type: MovementType?, confidence: Int) {
    when {
      // Driving followed by on foot is reported as parking (true). On foot followed by driving is
      // reported as leaving (false).
      lastMovementType == MovementType.Driving && type == MovementType.OnFoot -> {
        fireEvent(context, true, confidence)
      }
      lastMovementType == MovementType.OnFoot && type == MovementType.Driving -> {
        fireEvent(context, false, confidence)
      }
    }
  }

  private fun fireEvent(context: Context, isParking: Boolean, confidence: Int) {
    launch {
      val tasks = deliveryRepo.fetchActiveTasks(context)
      // With no last known location the launch ends and nothing is logged.
      val currentDropoff = locationProvider.getLastLocation() ?: return@launch
      val currentLoc = Location("").apply {
        this.latitude = currentDropoff.latitude
        this.longitude = currentDropoff.longitude
      }
      // -1 means no task has been measured yet. With tasks 120 m and 40 m away, the first sets
      // distance to 120 and the second replaces it with 40. An empty list leaves activeTask null,
      // so nothing is logged.
      var distance = -1f
      var activeTask: Backlog? = null

      tasks.forEach {
        val location = Location("").apply {
          this.latitude = it.location.lat
          this.longitude = it.location.lng
        }
        val newDistance = currentLoc.distanceTo(location)
        if (distance == -1f || newDistance < distance) {
          distance = newDistance
          activeTask = it
        }
      }

      // Pickups log both arrival and departure. Dropoffs log only arrival, and a null type counts
      // as an empty string and never matches.
      if (activeTask?.type == "PICKUP") {
        if (isParking) {
          analyticsHelper.logPickupArrived(confidence, activeTask!!.deliveryId)
        } else {
          analyticsHelper.logPickupDeparted(confidence, activeTask!!.deliveryId)
        }
      } else if (activeTask?.type ?: "" == "DROPOFF" && isParking) {
        analyticsHelper.logDropoffArrive(confidence, activeTask!!.deliveryId)
      }
    }
  }

  /**
   * Coroutines started by fireEvent run on the IO dispatcher, so the repository and location
   * lookups stay off the main thread.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.IO


  /**
   * Injected sink for the parking events, each logged with the detection confidence and the task's
   * delivery id.
   */
  interface ParkingAnalytics {
    fun logDropoffArrive(confidence: Int, deliveryID: String)
    fun logPickupArrived(confidence: Int, deliveryID: String)
    fun logPickupDeparted(confidence: Int, deliveryID: String)
  }

  /**
   * Supplies the last known position used to pick the nearest task; it may return null.
   */
  interface LocationProvider {
    fun getLastLocation(): Position?
  }
}
