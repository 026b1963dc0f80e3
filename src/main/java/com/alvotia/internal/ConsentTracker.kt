/*
 * Keeps a consent status stored in SdkGlobals.primary and may post events on the EventBus2 when
 * that status moves into or out of WATCHED. All work is posted as InterruptibleTasks through
 * AsyncRunner. start() attaches startTask to the IntEventSink when enabled and registers stopTask
 * for visit callbacks. Each visit schedules a delayed READ_PHONE_STATE check that attaches or
 * detaches startTask on a change. Each status that reaches startTask is resolved against flags in
 * prefs. setListener undoes the start work and then runs its callback, and state is replaced at
 * start, at teardown and at destroy.
 */
package com.alvotia.internal

class ConsentTracker(
    scope: HandlerDispatcher,
    private val eventBus: EventBus2,
    private val prefs: JsonStringLists,
    private val clock: LocationStatusProvider,
    private val store: IntEventSink,
    private val permissions: PermissionChecker,
    private val deviceInfo: FeatureFlags3,
) : SessionController, SdkController {

    override val config: HandlerDispatcher = scope
    /**
     * Computed once during construction from the two location feature flags, so later flag changes
     * take effect only through setEnabled. It decides whether startTask is attached on start and
     * detached on teardown and on permission changes.
     */
    private var enabled = hasLocationAccess()

    override var state: ControllerState = DefaultSingleton.INSTANCE
    override val isEnabled: Boolean
        get() = enabled

    /**
     * Each status from the IntEventSink goes to postStatus, which posts its resolution as a
     * separate InterruptibleTask.
     */
    private val startTask = StatusListener { status -> applyStatus(this, status) }
    /**
     * Visit callback for LifecycleRegistry2. It calls the one-argument restartTracking, which only
     * schedules the delayed permission check through restartLater.
     */
    private val stopTask = AppStateListener { restartTracking(this) }

    override fun setEnabled(value: Boolean) {
        enabled = value
    }

    override fun hasLocationAccess(): Boolean {
        // The tracker counts as having access when either key is enabled, and is disabled only
        // when both are off.
        return deviceInfo.isEnabled(LOCATION_KEY) || deviceInfo.isEnabled(NETWORK_KEY)
    }

    companion object {
        val STATUS_KEY: String = StringTable.consentStatusKey.value
        val PERMISSION_KEY: String = StringTable.consentPermissionKey.value
        val CONSENT_KEY: String = StringTable.consentKey.value
        val AUTO_KEY: String = StringTable.consentAutoKey.value
        val FLAG_KEY: String = StringTable.consentFlagKey.value
        val LOCATION_KEY: String = StringTable.consentLocationKey.value
        val NETWORK_KEY: String = StringTable.consentNetworkKey.value

        /**
         * Run by start(). It attaches startTask only when enabled, but it registers stopTask in
         * every case, so permission checks keep happening while the tracker is disabled.
         */
        private fun stopTracking(tracker: ConsentTracker) {
            if (tracker.enabled) {
                tracker.store.addListener(tracker.startTask)
            }

            LifecycleRegistry2.addVisitListenerAsync(tracker.stopTask)
        }

        private fun restartTracking(tracker: ConsentTracker) {
            tracker.restartLater()
        }

        /**
         * Run by scheduleRefresh(). Unlike the start path, it attaches startTask without checking
         * enabled.
         */
        private fun startRecording(tracker: ConsentTracker) {
            tracker.store.addListener(tracker.startTask)
        }

        // Stores whether READ_PHONE_STATE is granted and, on a change, attaches
        // or detaches the status listener accordingly.
        private fun syncPhonePermission(tracker: ConsentTracker) {
            val granted = tracker.permissions.isGranted("android.permission.READ_PHONE_STATE")
            val globals = SdkGlobals.primary
            val key = PERMISSION_KEY
            // Nothing happens when the stored value already equals granted. When granted changes
            // while the tracker is disabled, only the stored value is updated.
            if (globals.get(key) != granted) {
                globals.put(key, granted)
                if (granted && tracker.enabled) {
                    tracker.store.addListener(tracker.startTask)
                    return
                }
                if (!granted && tracker.enabled) {
                    tracker.store.removeListener(tracker.startTask)
                }
            }
        }

        // Only transitions into or out of WATCHED may raise an event; the new
        // status is stored in every case.
        private fun resolveStatus(status: IndexedConstants, tracker: ConsentTracker) {
            // Example: a stored WATCHED followed by a new non-WATCHED status skips the early
            // return. A null stored status, whether never written or just cleared, also falls
            // through to the event checks.
            val previousStatus = readStoredStatus()
            if (previousStatus != null &&
                previousStatus != StatusLevel.WATCHED &&
                status != StatusLevel.WATCHED
            ) {
                SdkGlobals.primary.put(STATUS_KEY, status.code)
                return
            }

            // The !! requires prefs.jsonRef to hold an object, otherwise it throws before the
            // status is stored. CONSENT_KEY uses true as its fallback.
            val consentEnabled =
                tracker.prefs.jsonRef.get()!!.optBoolean(CONSENT_KEY, true)

            // Events are considered only when clock.select() is not ServiceKey.INSTANCE or consent
            // is off. Otherwise the status is just stored.
            if (tracker.clock.select() != ServiceKey.INSTANCE || !consentEnabled) {
                // Entering WATCHED with AUTO_KEY set posts a TypedKeyProvider key. AUTO_KEY and
                // FLAG_KEY both use false as their fallback.
                if (tracker.prefs.jsonRef.get()!!.optBoolean(AUTO_KEY, false) &&
                    status == StatusLevel.WATCHED
                ) {
                    tracker.eventBus.post(KeyWrapper(TypedKeyProvider.INSTANCE))
                } else {
                    // This branch runs only when the AUTO_KEY case did not apply. Leaving WATCHED
                    // with FLAG_KEY set posts a DeviceTokenSource key.
                    val storedStatus = readStoredStatus()
                    if (tracker.prefs.jsonRef.get()!!.optBoolean(FLAG_KEY, false) &&
                        storedStatus == StatusLevel.WATCHED &&
                        status != StatusLevel.WATCHED
                    ) {
                        tracker.eventBus.post(KeyWrapper(DeviceTokenSource.INSTANCE))
                    }
                }
            }

            // Written after any event is posted, so the next call compares against this status.
            SdkGlobals.primary.put(STATUS_KEY, status.code)
        }

        // --- Private static helpers ---

        private fun readStoredStatus(): IndexedConstants? {
            return try {
                // A missing code yields null and leaves the key in place. The catch covers
                // failures from both getInt and StatusMapper.fromCode.
                val code = SdkGlobals.primary.getInt(STATUS_KEY)
                code?.let { StatusMapper.fromCode(it) }
            } catch (e: Throwable) {
                // Unreadable value: clear it and return null.
                SdkGlobals.primary.remove(STATUS_KEY)
                null
            }
        }

        /**
         * Run by onStop(). It detaches startTask whether or not the tracker is enabled.
         */
        private fun stopRecording(tracker: ConsentTracker) {
            tracker.store.removeListener(tracker.startTask)
        }

        /**
         * Run by setListener(). It detaches startTask only when enabled and unregisters stopTask,
         * mirroring the start path. It then sets state to DefaultStateSignal before the callback
         * runs, so the callback sees the torn-down state.
         */
        private fun restartTracking(tracker: ConsentTracker, function: () -> Unit) {
            if (tracker.enabled) {
                tracker.store.removeListener(tracker.startTask)
            }

            LifecycleRegistry2.removeVisitListenerAsync(tracker.stopTask)
            tracker.state = DefaultStateSignal
            function()
        }

        private fun applyStatus(tracker: ConsentTracker, status: IndexedConstants) {
            tracker.postStatus(status)
        }
    }

    override fun onResult(remoteConfig: JsonStringLists) {
        // The passed config is not read here. This only asks StateSync to refresh this controller.
        StateSync.requestRefresh(this)
    }

    override fun start() {
        // state is set before the task is posted, so it already reads ProviderSingleton while the
        // attach work is still pending.
        state = ProviderSingleton.INSTANCE
        AsyncRunner.tryPost(this, InterruptibleTask { stopTracking(this) })
    }

    fun postStatus(status: IndexedConstants) {
        AsyncRunner.tryPost(this, InterruptibleTask { resolveStatus(status, this) })
    }

    override fun scheduleRefresh() {
        AsyncRunner.tryPost(this, InterruptibleTask { startRecording(this) })
    }

    override fun setListener(callback: Callback2) {
        AsyncRunner.tryPost(this, InterruptibleTask { restartTracking(this) { callback.invoke() } })
    }

    override fun onStart() {
        StateSync.syncState(this)
    }

    fun restartLater() {
        // Each visit callback queues one delayed permission check rather than an immediate one.
        AsyncRunner.postDelayed(this, InterruptibleTask { syncPhonePermission(this) })
    }

    override fun onStop() {
        AsyncRunner.tryPost(this, InterruptibleTask { stopRecording(this) })
    }

    override fun onDestroy() {
        state = NoOpHolder.INSTANCE
    }
}
