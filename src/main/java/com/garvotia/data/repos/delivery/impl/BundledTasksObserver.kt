/*
 * Keeps an EntitiesObserver up to date with the tasks bundled with one delivery: each content
 * change spawns a thread that refetches them and posts the result to the main looper.
 */
package com.garvotia.data.repos.delivery.impl

import com.garvotia.data.entities.Backlog
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

import com.garvotia.data.repos.base.EntitiesObserver

import java.util.concurrent.atomic.AtomicInteger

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
     * Built on the main looper regardless of the handler argument, which is passed only to
     * ContentObserver.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val generation = AtomicInteger()

    override fun onChange(selfChange: Boolean) {
        val gen = generation.incrementAndGet()
        thread {
            val backlogs = DeliveryRepository.fetchBundledTasks(context, deliveryId)
            handler.post { if (gen == generation.get()) observer.onEntitiesChanged(backlogs) }
        }
    }
}
