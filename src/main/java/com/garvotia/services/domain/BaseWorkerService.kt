/*
 * Holds a context weakly and relays lifecycle pause and resume events: once bindToLifeCycle
 * registers the instance as an observer, doOnPause and doOnResume forward each event to the
 * onPause and onResume hooks that subclasses override.
 */
package com.garvotia.services.domain

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

/**
 * Base class for workers
 * Keep the context in a weak reference
 * Bind to the activity's lifecycle.
 *
 */
abstract class BaseWorkerService(
    context: Context
) : LifecycleObserver {

    private val contextRef: WeakReference<Context> = WeakReference(context)

    /**
     * Throws a NullPointerException if the context has already been garbage collected.
     */
    val context: Context
        get() = contextRef.get()!!

    fun bindToLifeCycle(activity: AppCompatActivity) = activity.lifecycle.addObserver(this)

    fun bindToLifeCycle(fragment: Fragment) = fragment.lifecycle.addObserver(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun doOnPause() {
        onPause()
    }

    open fun onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun doOnResume() {
        onResume()
    }

    open fun onResume() {}

}
