/*
 * Refetches the alcohol delivery status string, which may be null, for one delivery on each
 * content change and delivers it to a NonEntityObserver on the main thread.
 */
package com.garvotia.data.repos.delivery.impl

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

import com.garvotia.data.repos.base.NonEntityObserver

import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.thread

/**
 * Observer for alcohol delivery status for a specific delivery.
 */
internal class AlcoholDeliveryStatusObserver(
        private val context: Context,
        private val deliveryId: String,
        private val observer: NonEntityObserver<String?>, handler: Handler? = null) : ContentObserver(handler) {
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val generation = AtomicInteger()

    override fun onChange(selfChange: Boolean) {
        // Bumping the counter before starting the thread marks every older in-flight fetch as
        // stale, so only the latest one's value reaches the observer.
        val gen = generation.incrementAndGet()
        thread {
            val mode = DeliveryRepository.fetchAlcoholDeliveryStatus(context, deliveryId)
            handler.post { if (gen == generation.get()) observer.onChanged(mode) }
        }
    }
}
