/*
 * Starts a location request and reports its outcome through a callback once a configurable delay
 * has passed. Each collect call runs on the scheduler: it first checks the connectivity flag, then
 * clears pendingRequest, hands a ResultCompletionHandler (holding this controller and both
 * callbacks) to the event bus, and schedules two one-shot timers. When the primary timer fires, it
 * reports pendingRequest as a success if it is set, or a DataTimeoutException if not. The
 * secondary timer only clears inProgress.
 */
package com.alvotia.internal

import java.util.concurrent.TimeUnit

/**
 * Collector that requests a signal snapshot and reports it, or a timeout failure,
 * once the configured delay has passed.
 */
class RequestTimeoutController(
    private val remoteConfig: JsonStringLists,
    val scheduler: HandlerDispatcher,
    val dispatcher: ConfigState,
    private val eventBus: LocationTracker,
    private val connectivity: DebugFlags,
) : Collector {

    /**
     * Cleared at the start of every run; whatever it holds when the primary timer fires decides
     * between success and timeout.
     */
    var pendingRequest: SignalSnapshot? = null
    var primaryTimer: OnceRunnable? = null
    var secondaryTimer: OnceRunnable? = null
    /**
     * Set true when a run starts and set false only by the secondary timer.
     */
    var inProgress: Boolean = true

    override val name: String by lazy { Name }
    override val isEnabled: Boolean get() = false

    /**
     * Start the collection of the signal.
     *
     * @param onSuccess Receives the collection result, whether it succeeded or failed.
     * @param onError   Handed to the request handler together with [onSuccess].
     */
    override fun collect(onSuccess: CollectionCallback, onError: ErrorCallback) {
        scheduler.post {
            // When the connectivity flag is off, a CollectionDisabledException goes to onSuccess,
            // and no request or timer is started.
            if (!connectivity.isEnabled) {
                onSuccess.invoke(kotlin.Result.failure(CollectionDisabledException(name)))
                return@post
            }
            inProgress = true
            // Clearing this before the request is made keeps a snapshot from an earlier run from
            // being reported for this one.
            pendingRequest = null
            eventBus.requestLocation(ResultCompletionHandler(this, onError, onSuccess))
            primaryTimer = createPrimaryTimer(onSuccess)
            val primaryTimeout =
                remoteConfig.jsonRef.get().optLong(PrimaryTimeoutKey, PrimaryTimeoutMillis)
            secondaryTimer = createSecondaryTimer()
            val secondaryTimeout =
                remoteConfig.jsonRef.get().optLong(SecondaryTimeoutKey, SecondaryTimeoutMillis)
            // The two delays are scheduled independently, so with the default values the secondary
            // timer fires at 5000 ms and the primary at 15000 ms.
            scheduler.postDelayed(
                delayInMillis = primaryTimeout,
                job = primaryTimer,
            )
            scheduler.postDelayed(
                delayInMillis = secondaryTimeout,
                job = secondaryTimer,
            )
        }
    }

    private fun createPrimaryTimer(onSuccess: CollectionCallback): OnceRunnable {
        return OnceRunnable(
            Runnable {
                fetchResult(onSuccess)
            },
        )
    }

    private fun fetchResult(onSuccess: CollectionCallback) {
        // The result is a success only if a snapshot is present at the moment the timer fires.
        pendingRequest?.let {
            onSuccess.invoke(kotlin.Result.success(wrapRequest(it)))
            return
        }
        onSuccess.invoke(kotlin.Result.failure(DataTimeoutException(Name)))
    }

    // Wraps the pending snapshot, if any, into a result tagged with the collector name.
    private fun wrapRequest(request: SignalSnapshot? = null): CollectorResult =
        if (request != null) {
            // The snapshot fills the first slot of SignalPayload, and the second slot is left
            // null.
            CollectorResult(Name, SignalPayload(request, null))
        } else {
            CollectorResult(Name, null)
        }

    private fun createSecondaryTimer(): OnceRunnable {
        return OnceRunnable(Runnable { markIdle() })
    }

    private fun markIdle() {
        inProgress = false
    }

    internal companion object {
        val Name: String = LazyStrings.collectorName.value
        val PrimaryTimeoutKey: String = LazyStrings.primaryTimeoutKey.value
        val SecondaryTimeoutKey: String = LazyStrings.secondaryTimeoutKey.value
        /**
         * TimeUnit converts 15 seconds to 15000 ms, which is used when the config holds no primary
         * timeout value.
         */
        val PrimaryTimeoutMillis = TimeUnit.SECONDS.toMillis(15L)
        val SecondaryTimeoutMillis = TimeUnit.SECONDS.toMillis(5L)
    }
}
