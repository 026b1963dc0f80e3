/*
 * Records where and when the user first touches the screen in each started activity, keeping a
 * short rolling history per key. onActivityStarted swaps each window's callback for
 * WindowCallbackWrapper, which sends every ACTION_DOWN to recordTouch on a background pool, and
 * onActivityStopped puts the original back. recordTouch updates the lists under a mutex, restarts
 * a 30-second repeating PeriodicTask timer and reports a new touchState. setTouchState filters
 * that state before changing the timer on the main thread.
 */
package com.evreren.mobile_sdk.detections.device.touch_interception

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.Window

import com.evreren.mobile_sdk.session.PXSessionsManager
import com.evreren.mobile_sdk.session.PeriodicTask

import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.concurrent.Executors

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object TouchInterceptor: Application.ActivityLifecycleCallbacks{

    private val touchLists = HashMap<String, ArrayList<TouchInterceptionEvent>>()
    private var touchState = TouchState.WAITING_FOR_TOUCHES
    private val mutex = Mutex()
    var enabled = false
    var timer: Timer? = null
    var sessionsManager: PXSessionsManager? = null

    var channel : Channel<Any>? = null

    /**
     * Five worker threads run the recording coroutines, so dispatching a touch on the UI thread
     * never waits for the mutex.
     */
    val scope = CoroutineScope(Executors.newFixedThreadPool(5).asCoroutineDispatcher())


    /**
     * Adds the touch to every list in touchLists; when several lists change, the state from the
     * last one processed wins. Exceptions are swallowed, both per key and overall.
     */
    suspend fun recordTouch(evt: MotionEvent) {
        try {
            var state: TouchState? = null
            mutex.withLock {
                val cache = touchLists
                for (key in cache.keys) {
                    try {
                        val currentList = cache.get(key)!!
                        if (currentList.isNotEmpty()) {
                            val lastX = currentList.last().x
                            val lastY = currentList.last().y
                            // Coordinates are truncated to Int first, so an x of 100.2 followed by
                            // 100.8 counts as the same point.
                            if (lastX == evt.x.toInt() && lastY == evt.y.toInt()) {
                                // a touch at the same point as the previous one is not recorded
                                continue
                            }
                        }
                        currentList.add(
                            TouchInterceptionEvent(
                                evt.x.toInt(),
                                evt.y.toInt(),
                                (Date().time - PXSessionsManager.startDate.time).toInt()
                            )
                        )
                        // With 11 entries slice is 1 and removeAt(0) drops the oldest; with 10 or
                        // fewer entries the 1..0 range runs no iterations.
                        val slice =
                            max(currentList.size - 10, 0)
                        for (i in 1..slice) {
                            currentList.removeAt(0)
                        }
                        cache.put(key, currentList)
                        restartTimer()
                        if (currentList.size == 1)
                            state = TouchState.RECEIVED_FIRST_TOUCH
                        // A list stays at size 10 after every trim, so each later touch reports
                        // CAPACITY_IS_FULL again, and setTouchState drops that as a repeat.
                        if (currentList.size == 10)
                            state = TouchState.CAPACITY_IS_FULL
                    } catch (e: Exception) {
                        continue
                    }
                }
            }
            state?.let { setTouchState(it) }
        } catch (_: Exception) {

        }
    }
    /**
     * Runs PeriodicTask(1) 30 s from now and every 30 s after that; each recorded touch calls
     * this, which pushes the first run back again.
     */
    fun restartTimer() {
        try {
            timer?.cancel()
        } catch (_: Exception) {
        }
        timer = null
        try {
            timer = Timer()
            timer!!.schedule(
                PeriodicTask(1),
                30000L,
                30000L
            )
        } catch (_: Exception) {
            timer = null
        }
    }
    /**
     * Any state may return to WAITING_FOR_TOUCHES. Otherwise WAITING_FOR_TOUCHES may go to any
     * state, RECEIVED_FIRST_TOUCH only to CAPACITY_IS_FULL or NO_TOUCH, and those two to no other
     * state.
     */
    fun setTouchState(state: TouchState) {
        val current = touchState
        if (current == state) {
            return
        }

        // going back to WAITING_FOR_TOUCHES is always allowed
        if (state != TouchState.WAITING_FOR_TOUCHES) {
            when (current) {
                TouchState.WAITING_FOR_TOUCHES -> Unit
                TouchState.RECEIVED_FIRST_TOUCH -> if (state == TouchState.RECEIVED_FIRST_TOUCH) return
                TouchState.CAPACITY_IS_FULL, TouchState.NO_TOUCH -> return
            }
        }

        // Timer work is posted to the main looper, so it runs after touchState has been set below.
        when (state) {
            TouchState.WAITING_FOR_TOUCHES -> Unit
            TouchState.RECEIVED_FIRST_TOUCH -> {
                Handler(Looper.getMainLooper()).post {
                    if (timer == null)
                        restartTimer()
                }
            }
            TouchState.CAPACITY_IS_FULL -> {
                Handler(Looper.getMainLooper()).post {
                    timer?.cancel()
                    timer = null
                }
            }
            TouchState.NO_TOUCH -> {
                Handler(Looper.getMainLooper()).post {
                    // The cancelled timer stays in the field until restartTimer replaces it.
                    timer?.cancel()
                }
            }
        }
        touchState = state

    }



    override fun onActivityCreated(p0: Activity, p1: Bundle?) {

    }

    override fun onActivityDestroyed(p0: Activity) {

    }

    override fun onActivityPaused(p0: Activity) {

    }

    override fun onActivityResumed(p0: Activity) {

    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    /**
     * window.callback must be non-null here, or the !! throws.
     */
    override fun onActivityStarted(p0: Activity) {
        val window = p0.window

        val callback = window.callback
        window.callback = WindowCallbackWrapper(callback!!)
    }

    override fun onActivityStopped(p0: Activity) {
        val window = p0.window

        val callback = window.callback
        // Unwraps only if the wrapper is still the outermost callback; a callback installed over
        // it since then is left in place.
        if(callback is WindowCallbackWrapper) {
            window.callback = callback.delegate
        }
    }

}
