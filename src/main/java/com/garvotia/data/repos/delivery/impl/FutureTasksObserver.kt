/*
 * Reloads future-type deliveries on a background thread whenever the watched content changes, then
 * hands them to the observer on the main thread. A generation counter drops results from older
 * reloads when changes overlap.
 */
package com.garvotia.data.repos.delivery.impl

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.garvotia.data.entities.Delivery
import com.garvotia.data.repos.base.EntitiesObserver
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class FutureTasksObserver(private val context: Context, private val observer: EntitiesObserver<Delivery>,
                          handler: Handler? = null): ContentObserver(handler) {

    val handler = Handler(Looper.getMainLooper())
    private val generation = AtomicInteger()

    override fun onChange(selfChange: Boolean) {
        val gen = generation.incrementAndGet()
        thread {
            val deliveries = DeliveryRepository.fetchDeliveriesByType(context, Delivery.StorageType.FUTURE)
            // With two quick changes, gen 1 and gen 2 start; when gen 1's thread posts, generation
            // is already 2, so its list is discarded.
            handler.post { if (gen == generation.get()) observer.onEntitiesChanged(deliveries )}
        }
    }

}
