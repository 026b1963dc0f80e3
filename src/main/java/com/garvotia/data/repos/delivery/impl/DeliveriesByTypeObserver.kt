package com.garvotia.data.repos.delivery.impl

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

import com.garvotia.data.entities.Delivery
import com.garvotia.data.repos.base.EntitiesObserver

import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.thread

/**
 * Observer for deliveries specific to a delivery storage type.
 */
internal class DeliveriesByTypeObserver(
        private val context: Context,
        private val type: Delivery.StorageType,
        private val observer: EntitiesObserver<Delivery>,
        handler: Handler? = null) : ContentObserver(handler) {
    /**
     * Results are posted here so onEntitiesChanged always runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val generation = AtomicInteger()

    override fun onChange(selfChange: Boolean) {
        // Each notification starts its own thread, so overlapping fetches may finish in either
        // order; only the latest notification's result is delivered.
        val gen = generation.incrementAndGet()
        thread {
            val deliveries = DeliveryRepository.fetchDeliveriesByType(context, type)
            handler.post { if (gen == generation.get()) observer.onEntitiesChanged(deliveries) }
        }
    }
}
