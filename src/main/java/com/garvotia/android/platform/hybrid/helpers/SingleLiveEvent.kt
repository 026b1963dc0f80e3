package com.garvotia.android.platform.hybrid.helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that delivers each newly set value only once.
 *
 * Especially useful for making one-off notifications (such as setting a title or toast)
 * that should not be re-triggered when an observer subscribes again,
 * e.g. while the user is returning to the screen after a configuration change.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Raised by setValue and cleared by the first wrapped observer that sees it, so with several
     * observers only one of them receives each value.
     */
    private val mPending = AtomicBoolean(false)

    /**
     * Sets a `null` value, notifying the observers without a meaningful payload.
     */
    fun call() {
        setValue(null)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Forward a change only if it has not been delivered yet
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // Must be raised before super.setValue, which dispatches to active observers right away;
        // otherwise they would see false and drop the value.
        mPending.set(true)
        super.setValue(t)
    }
}
