/*
 * On each content change, refetches driver data from PayRepository on a new thread and posts it to
 * the main looper for the callback. A generation counter drops results of all but the latest
 * change.
 */
package com.garvotia.data.repos.pay.impl

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.data.repos.base.NonEntityObserver
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

internal class Prop22DataObserver(private val context: Context, private val callback: NonEntityObserver<Prop22DriverData>,
                                  observerHandler: Handler? = null) : ContentObserver(observerHandler) {
    private val handler = Handler(Looper.getMainLooper())
    private val generation = AtomicInteger()

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        val gen = generation.incrementAndGet()
        thread {
            val driverData = PayRepository.fetchProp22Data(context)
            // A null fetch posts nothing; if the latest fetch is null, earlier results are still
            // dropped as stale.
            driverData?.let { handler.post { if (gen == generation.get()) callback.onChanged(it) } }
        }
    }
}
