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
internal class ActiveTasksNewObserver(
        private val context: Context,
        private val observer: EntitiesObserver<Backlog>, handler: Handler? = null) : ContentObserver(handler) {
    /**
     * Observer callbacks run on the main thread regardless of the constructor handler.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onChange(selfChange: Boolean) {
        // Keeps the fetch off whichever thread delivers onChange.
        thread {
            val tasks = DeliveryRepository.fetchActiveTasks(context)
            handler.post { observer.onEntitiesChanged(tasks) }
        }
    }
}
