/*
 * Reloads accepted offers for one storage type on each content change and delivers the list to a
 * NonEntityObserver on the main thread; each change runs its fetch on a new thread.
 */
package com.garvotia.data.repos.delivery.impl

import com.garvotia.data.models.AcceptedOffer
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

import com.garvotia.data.entities.Delivery
import com.garvotia.data.repos.base.NonEntityObserver

import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.thread

/**
 * Observer for accepted offers specific to a delivery storage type.
 */
internal class AcceptedOffersByTypeObserver(
        private val context: Context,
        private val type: Delivery.StorageType,
        private val observer: NonEntityObserver<List<AcceptedOffer>>, handler: Handler? = null) : ContentObserver(handler) {
    /**
     * Results are always posted to the main looper; the constructor's handler goes only to
     * ContentObserver, which uses it for delivering onChange.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val generation = AtomicInteger()

    override fun onChange(selfChange: Boolean) {
        val gen = generation.incrementAndGet()
        thread {
            val offers = DeliveryRepository.fetchAcceptedOffersByType(context, type)
            handler.post { if (gen == generation.get()) observer.onChanged(offers) }
        }
    }
}
