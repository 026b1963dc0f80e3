package com.garvotia.data.repos.pay.impl

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.repos.base.EntityObserver
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

internal class CurrentPayPeriodObserver(
        private val context: Context,
        private val callback: EntityObserver<PayPeriod>,
        observerHandler: Handler? = null) : ContentObserver(observerHandler) {
    private val handler = Handler(Looper.getMainLooper())
    private val generation = AtomicInteger()

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        // The fetch runs on a new thread, off the observer handler. Each change starts its own
        // thread, so results may arrive out of order; only the latest change's result is delivered.
        val gen = generation.incrementAndGet()
        thread {
            val entity = PayRepository.fetchCurrentPayPeriod(context)
            handler.post { if (gen == generation.get()) callback.onEntityChanged(entity) }
        }
    }
}
