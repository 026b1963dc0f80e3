package com.garvotia.common.util

import java.lang.ref.WeakReference

/** Runnable that runs a given task but only if a referenced object hasn't been GC'd */
abstract class WeakReferenceRunnable<T>(reference: T) : Runnable {
    /**
     * Only a weak reference is held, so a queued task does not keep its target alive.
     */
    private val weakReference = WeakReference(reference)

    override fun run() {
        // Read once into a local so the referent can't be cleared between the null check and the
        // call.
        val common = weakReference.get()
        if (common != null) {
            run(common)
        }
    }

    abstract fun run(reference: T)
}
