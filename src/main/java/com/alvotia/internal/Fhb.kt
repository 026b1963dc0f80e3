package com.alvotia.internal

import com.alvotia.RequestTokenWithStatus
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda

internal class Fhb(
    private val reference: AtomicReference<*>,
    private val callback: Function1<RequestTokenWithStatus, Any?>
) : Lambda<Any?>(1), Function1<RequestTokenWithStatus?, Any?> {
    override fun invoke(status: RequestTokenWithStatus?): Any? {
        status as RequestTokenWithStatus
        val pending = reference.get() as OnceRunnable?
        // Deliver only when nothing is pending or its state can be claimed here
        if (pending == null || pending.state.compareAndSet(0, 3)) {
            callback.invoke(status)
        }
        return Unit
    }
}
