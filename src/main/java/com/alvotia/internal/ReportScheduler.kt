/*
 * Tracks capability states, logs a table whenever they change, and drives a retry loop that
 * collects them again. start posts scheduleNext, which cancels any running SequentialRunner,
 * starts a new one with ten 30-second delays and refreshes at once. refresh cancels the runner
 * once every non-foreground capability is enabled. setListener posts reset, which subscribes store
 * to the bus, and onDestroy removes that subscription.
 */
package com.alvotia.internal

import java.util.concurrent.TimeUnit

class ReportScheduler(
    val repository: HandlerDispatcher,
    val bus: EventBus2,
    val clock: CapabilityCollector,
    dependency: SchedulerDependency
) : SessionController {

    /**
     * This is the last collected list; refresh replaces it only when the new list differs, so
     * reportState runs only on a change.
     */
    var items: List<FlaggedValue> = emptyList()
    var state: ControllerState = DefaultSingleton.INSTANCE
    /**
     * Null until scheduleNext first runs; cancelling flips the runner's cancelled flag from false
     * to true.
     */
    var task: SequentialRunner? = null
    /**
     * Subscribed to the bus for KeyWrapper2 in reset and unsubscribed in onDestroy.
     */
    val store: ProviderEntry = ProviderEntry(prefix, repository, ResultHandler(this))

    override fun getConfig(): HandlerDispatcher = repository

    override fun getStore(): ControllerState = state

    override fun setListener(listener: Callback2?) {
        AsyncRunner.tryPost(this) { reset(this) { listener } }
    }

    override fun start() {
        state = ProviderSingleton.INSTANCE
        AsyncRunner.tryPost(this) { scheduleNext(this) }
    }

    override fun onDestroy() {
        state = NoOpHolder.INSTANCE
        bus.unsubscribe(KeyWrapper2::class.java, store)
    }

    /**
     * Foreground entries are ignored, so coarse location enabled plus foreground disabled gives
     * true, and an empty list gives true as well.
     */
    fun allChecksPassed() = items
        .filter {
            it.value != DefaultForegroundState.INSTANCE
        }.run {
            isEmpty() || all { it.enabled }
        }

    fun refresh() {
        try {
            // A missing value counts as 0; 0 picks the primary mode, 1 the secondary mode, and any
            // other number the fallback mode.
            val mode = SdkGlobals.primary.getInt(logTag) ?: 0
            val newItems = clock.collectCapabilities(
                when (mode) {
                    0 -> PrimaryCollectionMode
                    1 -> SecondaryCollectionMode
                    else -> FallbackCollectionMode
                }
            )
            if (items != newItems) {
                items = newItems
                reportState()
            }
            if (allChecksPassed()) {
                // Stops further retries once every check passes; compareAndSet leaves a task that
                // is already cancelled unchanged.
                task?.cancelled?.compareAndSet(false, true)
                DebugLogging.enabled.get()
            }
        } catch (exception: Throwable) {
            DebugLogging.enabled.get()
        }
    }

    // Builds a table with one row per capability: label, enabled state and reason
    fun reportState() {
        val contents = items
        val header = StringResources.tableTitle.value
        // runningFold emits the header row first, then one row per item while ignoring the
        // accumulator, so three items give four rows.
        val body = contents.runningFold(
            initial = arrayOf(
                StringResources.headerCapability.value,
                StringResources.headerEnabled.value,
                StringResources.headerReason.value
            )
        ) { _, item ->
            arrayOf(
                when (item.value) {
                    DefaultDispatcher2.instance -> StringResources.dispatcherLabel.value
                    DefaultStateHolder.INSTANCE -> StringResources.stateHolderLabel.value
                    DefaultStateA.INSTANCE -> StringResources.stateALabel.value
                    CoarseLocationCapability.INSTANCE -> StringResources.coarseLocationLabel.value
                    DefaultForegroundState.INSTANCE -> StringResources.foregroundLabel.value
                    DefaultRecord.INSTANCE -> StringResources.recordLabel.value
                },
                if (item.enabled) StringResources.enabledLabel.value else StringResources.disabledLabel.value,
                if (item.enabled) "" else when (item.value) {
                    DefaultDispatcher2.instance -> StringResources.dispatcherReason.value
                    DefaultStateHolder.INSTANCE -> StringResources.stateHolderReason.value
                    DefaultStateA.INSTANCE -> StringResources.stateAReason.value
                    CoarseLocationCapability.INSTANCE -> StringResources.coarseLocationReason.value
                    DefaultForegroundState.INSTANCE -> StringResources.foregroundReason.value
                    DefaultRecord.INSTANCE -> StringResources.recordReason.value
                }
            )
        }.toTypedArray()

        val table = TableFormatter.formatTable(header, body)

        if (table != null) {
            DebugLogging.enabled.get()
        }
    }

    companion object {
        val prefix = StringResources.prefix.value
        /**
         * Holds ten delays of 30,000 ms each, which SequentialRunner uses as its retry schedule.
         */
        val retryDelays: ArrayList<Long> = ArrayList<Long>(10).apply {
            repeat(10) { add(TimeUnit.SECONDS.toMillis(30)) }
        }
        val logTag = StringResources.logTag.value

        internal fun scheduleNext(scheduler: ReportScheduler) {
            // The previous runner is marked cancelled before the new one takes its place.
            scheduler.task?.cancelled?.compareAndSet(false, true)
            scheduler.task = SequentialRunner(scheduler.repository, retryDelays, SchedulerTriggerInvoker(scheduler)).apply {
                if (!cancelled.get() && !finished.get()) {
                    // The first step is posted after retryDelays.first(), which is 30,000 ms,
                    // while the refresh below runs at once.
                    continuation?.also { scheduler.repository.postDelayed(retryDelays.first(), it) }
                }
            }
            scheduler.refresh()
        }

        internal fun reset(scheduler: ReportScheduler, listener: () -> Any?) {
            // This subscription pairs with the unsubscribe in onDestroy.
            scheduler.bus.subscribe(KeyWrapper2::class.java, scheduler.store)
            scheduler.task?.cancelled?.compareAndSet(false, true)
            scheduler.state = DefaultControllerSignal
            listener.invoke()
        }
    }
}
