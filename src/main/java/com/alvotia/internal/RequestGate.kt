package com.alvotia.internal

import kotlin.jvm.internal.Ref

class RequestGate(
    val source: Collector,
    dependencies: ResultPair2,
    private val enabled: Boolean
) : SourceGate {
    val settings = TimerState(
        source.name, dependencies.flags, dependencies.clock
    )

    private val allowed = settings.store.findConfig(settings.key)?.adsAllowed ?: false

    private val storageKey = "$storagePrefix${source.name}"

    var running = false

    fun rejectIfDisabled(
        dispatcher: HandlerDispatcher,
        function: (Result<Nothing>) -> Unit
    ): Boolean {
        val isDisabled = !(
                settings.store.findConfig(settings.key)?.trackingAllowed ?: true
                )

        if (isDisabled) {
            dispatcher.post(
                InterruptibleTask {
                    function(
                        Result.failure(
                            CollectionDisabledException(source.name)
                        )
                    )
                }
            )
            return true
        }
        return false
    }

    fun rejectIfRunning(
        dispatcher: HandlerDispatcher,
        function: (Result<Nothing>) -> Unit
    ): Boolean {
        if (running) {
            dispatcher.post(
                InterruptibleTask {
                    function(
                        Result.failure(
                            ProducerBusyException(source.name)
                        )
                    )
                }
            )
            return true
        }
        return false
    }

    fun rejectIfInvalid(
        dispatcher: HandlerDispatcher,
        function: (Result<Nothing>) -> Unit,
        list: ArrayList<Any?>
    ): Boolean {
        if (!settings.shouldSend(list)) {
            dispatcher.post(
                InterruptibleTask {
                    function(
                        Result.failure(
                            NoNewDataException(source.name)
                        )
                    )
                }
            )
            return true
        }
        return false
    }

    fun execute(
        dispatcher: HandlerDispatcher,
        function: (SessionRecord) -> Unit,
        onSuccess: (Any?) -> Unit,
        list: ArrayList<Any?>
    ) {
        if (rejectIfRunning(dispatcher, onSuccess)) return
        if (rejectIfDisabled(dispatcher, onSuccess)) return
        if (rejectIfInvalid(dispatcher, onSuccess, list)) return

        running = true

        val statusRef = Ref.ObjectRef<Any?>()
        val idRef = Ref.IntRef().apply { element = -1 }

        // A trace is started only when both flags allow it.
        val canTrace = (
                settings.store.findConfig(settings.key)?.trackingAllowed ?: true
                ) && (
                settings.store.findConfig(settings.key)?.locationAllowed ?: true
                )

        if (canTrace) {
            idRef.element = PerformanceTracer.startTrace(storageKey)
        }

        source.collect(
            ResultDispatchAction(
                dispatcher,
                this,
                list,
                statusRef,
                function
            ),
            DeferredResultHandler(
                idRef,
                dispatcher,
                this,
                list,
                statusRef,
                onSuccess
            )
        )
    }

    companion object {
        val storagePrefix = LazyRegistry.storagePrefix.value
    }
}
