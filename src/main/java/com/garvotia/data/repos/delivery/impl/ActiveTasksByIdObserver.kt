package com.garvotia.data.repos.delivery.impl

import com.garvotia.data.entities.Backlog
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

import com.garvotia.data.repos.base.NonEntityObserver

import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.thread

/**
 * Observer for active tasks relevant to a specific delivery.
 */
internal class ActiveTasksByIdObserver(
        private val context: Context,
        private val deliveryId: String,
        private val observer: NonEntityObserver<List<Backlog>>, handler: Handler? = null) : ContentObserver(handler) {
    /**
     * Shadows the constructor handler, which only schedules onChange; results go to the main
     * thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val generation = AtomicInteger()

    override fun onChange(selfChange: Boolean) {
        // Each change gets its own thread, so overlapping fetches may finish out of order; only
        // the latest change's result is delivered.
        val gen = generation.incrementAndGet()
        thread {
            val tasks = DeliveryRepository.fetchActiveTasksForDelivery(context, deliveryId)
            handler.post { if (gen == generation.get()) observer.onChanged(tasks) }
        }
    }
}
