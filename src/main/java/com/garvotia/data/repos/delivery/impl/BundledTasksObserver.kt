package com.garvotia.data.repos.delivery.impl

import com.garvotia.data.entities.Backlog
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

import com.garvotia.data.repos.base.EntitiesObserver

import kotlin.concurrent.thread

/**
 * Observer for tasks bundled with a specific delivery.
 */
internal class BundledTasksObserver(
        private val context: Context,
        private val deliveryId: String,
        private val observer: EntitiesObserver<Backlog>,
        handler: Handler? = null) : ContentObserver(handler) {
    /**
     * Main-looper handler. Inside the class it hides the constructor handler passed to
     * ContentObserver.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onChange(selfChange: Boolean) {
        // selfChange is ignored; every notification triggers a full re-fetch.
        thread {
            val backlogs = DeliveryRepository.fetchBundledTasks(context, deliveryId)
            handler.post { observer.onEntitiesChanged(backlogs) }
        }
    }
}
