package com.garvotia.data.repos.delivery.impl

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.garvotia.data.repos.base.NonEntityObserver
import kotlin.concurrent.thread

class DeliveryStatusObserver(val context: Context,
                             val deliveryIds: Set<String>,
                             val observer: NonEntityObserver,
                             handler: Handler): ContentObserver(handler) {

    val handler = Handler(Looper.getMainLooper())

    override fun onChange(selfChange: Boolean) {
        // Runs DeliveryStatusChangeTask on a new thread each time, so its work never blocks the
        // thread that delivered the change.
        thread(block = DeliveryStatusChangeTask(this))
    }

}
