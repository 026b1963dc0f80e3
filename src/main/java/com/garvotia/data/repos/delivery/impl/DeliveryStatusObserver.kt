package com.garvotia.data.repos.delivery.impl

import com.garvotia.data.provider.ProviderContract.Deliveries.DeliveryStatus
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.garvotia.data.repos.base.NonEntityObserver
import kotlin.concurrent.thread

class DeliveryStatusObserver(val context: Context,
                             val deliveryIds: Set<String>,
                             val observer: NonEntityObserver<Map<String, DeliveryStatus>>,
                             handler: Handler? = null): ContentObserver(handler) {

    val handler = Handler(Looper.getMainLooper())

    override fun onChange(selfChange: Boolean) {
        // Runs DeliveryStatusesFetch on a new thread each time, so its work never blocks the
        // thread that delivered the change.
        thread(block = DeliveryStatusesFetch(this))
    }

}
