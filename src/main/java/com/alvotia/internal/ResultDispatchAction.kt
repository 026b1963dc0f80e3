package com.alvotia.internal

import kotlin.jvm.internal.Ref

class ResultDispatchAction(
        private val source: HandlerDispatcher,
        private val tracker: RequestGate,
        private val entries: ArrayList<*>,
        private val resultRef: Ref.ObjectRef<Any?>,
        private val callback: (SessionRecord) -> Unit
) : Function1<ValueProvider, Unit> {
    fun dispatchEvent(provider: ValueProvider) {
        source.post { deliverLocation(tracker, entries, resultRef, provider, callback) }
    }

    override operator fun invoke(provider: ValueProvider) {
        dispatchEvent(provider)
    }

    companion object {
        fun deliverLocation(
                gate: RequestGate,
                list: List<*>,
                ref: Ref.ObjectRef<Any?>,
                provider: ValueProvider,
                function: (SessionRecord) -> Unit
        ) {
            if (gate.settings.shouldSend(list)) {
                val timer = gate.settings
                val intervalElapsed = timer.isIntervalElapsed()
                val flags = timer.store.findConfig(timer.key)
                val booleanValue = flags?.enabled ?: false
                val matched = timer.matchesAnyRule(list)
                val flagTriple = FlagTriple(intervalElapsed, booleanValue, matched)
                val recorder = ElapsedTimeRecorder(timer)
                ref.element = SessionRecord(provider, flagTriple, recorder)
                function(ref.element as SessionRecord)
            }
        }
    }
}
