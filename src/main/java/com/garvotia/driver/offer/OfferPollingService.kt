/*
 * Runs a single trip-offer poll as a foreground service. On creation it shows the persistent
 * notification and starts the poll. When either the success or the error listener fires, it drops
 * the notification and stops itself.
 */
package com.garvotia.driver.offer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.android.volley.Response
import com.garvotia.driver.notification.PersistentNotificationManager
import com.garvotia.driver.tasks.network.TripRequestController
import dagger.android.DaggerService
import javax.inject.Inject

class OfferPollingService : DaggerService() {

    @Inject
    lateinit var persistentNotificationManager: PersistentNotificationManager

    @Inject
    lateinit var tripRequestController: TripRequestController

    private fun pollForOffers() {
        // Both outcomes end the service, so a failed poll does not leave it running.
        tripRequestController.pollForTripOffers(
            Response.Listener<Any?> { pollingCompleted() },
            Response.ErrorListener { pollingCompleted() })
    }

    private fun pollingCompleted() {
        stopForeground(true)
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForeground(POLLING_NOTIFICATION_ID, persistentNotificationManager.getPersistentNotification())
        pollForOffers()
    }

    /**
     * Polling happens only in onCreate, so start commands that arrive while the service is running
     * do not trigger another poll.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return Service.START_REDELIVER_INTENT
    }

    companion object {
        const val POLLING_NOTIFICATION_ID = 90211
    }
}
