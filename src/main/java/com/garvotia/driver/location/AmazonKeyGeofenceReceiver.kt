/*
 * Receives the broadcast that the geofence manager's PendingIntent sends when a registered fence
 * fires. It passes the request ids of the fences that were entered on to
 * handlePreCheckGeofenceTrigger.
 */
package com.garvotia.driver.location

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import dagger.android.AndroidInjection
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class AmazonKeyGeofenceReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var amazonKeyGeofenceManager: AmazonKeyGeofenceManager

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs on each broadcast, before the manager field is first read.
        AndroidInjection.inject(this, context)

        // Intents that carry no geofencing data are ignored.
        val geofencingEvent = GeofencingEvent.fromIntent(intent) ?: return

        // Events that report an error are dropped with no further handling.
        if (geofencingEvent.hasError()) {
            geofencingEvent.errorCode
            return
        }

        // Get the transition type.
        if (geofencingEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {

            // Check the triggered geofences with the enter transition type
            val geofencesEntered: List<String> = geofencingEvent.triggeringGeofences!!.map { geofence ->
                geofence.requestId
            }

            // Perform precheck and get access points
            amazonKeyGeofenceManager.handlePreCheckGeofenceTrigger(context.applicationContext, geofencesEntered)
        }
    }
}
