package com.alvotia.internal

// Tracks the location permission status and posts an event whenever it differs from the stored one.
class ConsentSyncController(
    @JvmField val config: HandlerDispatcher,
    val eventSink: EventBus2,
    val consentSource: LocationPermissionChecker
) : SessionController {
    var state: ControllerState = DefaultSingleton.INSTANCE

    // Schedules a status check whenever the lifecycle registry notifies this listener
    val callback: Action2 = Action2 {
        scheduleSync()
    }

    override fun start() {
        this.state = ProviderSingleton.INSTANCE
        AsyncRunner.tryPost(this) { releaseCallback() }
    }

    // Schedules the status check
    fun scheduleSync() {
        AsyncRunner.postDelayed(this) { syncConsentFlag() }
    }

    // Registers the callback with the lifecycle registry
    private fun releaseCallback() {
        val reference = LifecycleRegistry2.currentInfo
        LifecycleRegistry2.addAction(this.callback)
    }

    // Stores the current permission status and posts an event if it differs from the stored one
    private fun syncConsentFlag() {
        val hasPermission = consentSource.hasLocationPermission()
        val prefs = SdkGlobals.primary
        val currentStoredStatus = prefs.getBoolean(consentFlagKey)

        if (currentStoredStatus != hasPermission) {
            prefs.put(consentFlagKey, hasPermission)

            val event = KeyWrapper(
                EmptyStringDefault.INSTANCE
            )
            this.eventSink.publish(event)
        }
    }

    override fun getConfig(): HandlerDispatcher = this.config

    override fun getStore(): ControllerState = this.state

    override fun setListener(listener: Callback2) {
        AsyncRunner.tryPost(this) {
            val reference = LifecycleRegistry2.currentInfo
            LifecycleRegistry2.removeAction(this@ConsentSyncController.callback)
            this@ConsentSyncController.state = StoppedState.INSTANCE
            listener.invoke()
        }
    }

    override fun onDestroy() {
        this.state = NoOpHolder.INSTANCE
    }

    companion object {
        @JvmField
        val consentFlagKey: String = LazyRegistry.consentKey.value
    }
}
