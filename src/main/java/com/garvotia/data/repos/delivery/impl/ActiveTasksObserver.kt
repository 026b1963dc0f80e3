package com.garvotia.data.repos.delivery.impl

import com.garvotia.data.entities.Backlog
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

import com.garvotia.data.repos.base.EntitiesObserver

import kotlin.concurrent.thread

/**
 * Observer for all active tasks.
 */
internal class ActiveTasksObserver(
        private val context: Context,
        private val observer: EntitiesObserver<Backlog>, handler: Handler? = null) : ContentObserver(handler) {
    /**
     * Results always go to the main looper, whatever handler was passed to the constructor.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onChange(selfChange: Boolean) {
        // Each change starts a fresh thread for the query.
        thread {
            val tasks = DeliveryRepository.fetchActiveTasks(context)
            handler.post { observer.onEntitiesChanged(tasks) }
        }
    }
}
