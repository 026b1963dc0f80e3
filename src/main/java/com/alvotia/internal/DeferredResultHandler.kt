package com.alvotia.internal

import kotlin.jvm.internal.Ref

class DeferredResultHandler(
    private val traceId: Ref.IntRef,
    private val handler: TaskHandler,
    private val holder: CollectionTask,
    private val list: ArrayList<Any?>,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val callback: Function1<Any?, Unit>,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        PerformanceTracer.recordEnd(traceId.element)
        handler.post(
            DeliveryTask(holder, result as Result<*>, list, resultRef, callback)
        )
    }

    companion object {
        @JvmStatic
        fun onResult(
            holder: CollectionTask,
            result: Result<*>,
            fragment: List<Any?>,
            builder: Ref.ObjectRef<Any?>,
            callback: Function1<Any?, Unit>,
        ) {
            var nameValue = false
            holder.running = false
            val exception = result.exceptionOrNull()
            if (exception == null) {
                val record = result.getOrNull() as CollectedRecord
                val strategy = fragment
                if (!holder.source.shouldSend(strategy) && builder.element == null) {
                    val name = holder.descriptor.name()
                    val failure = Result.failure<Any?>(NoNewDataException(name))
                    callback.invoke(failure)
                    return
                }
                val request = holder.source
                val isFresh = request.intervalElapsed()
                val settings = request.store.get(request.filterKey)
                if (settings != null) {
                    val enabled = settings.enabled
                    if (enabled != null) {
                        nameValue = enabled
                    }
                }
                val conditionsMet = request.conditionsMet(strategy)
                val status = RequestStatus(isFresh, nameValue, conditionsMet)
                val timer = RequestTimer(request)
                val response = ResponseRecord(record, status, timer)
                builder.element = response
                val some = Result.success(response)
                callback.invoke(some)
                return
            }
            val ref = builder.element
            if (ref == null) {
                callback.invoke(Result.failure<Any?>(exception))
                return
            }
            val some = Result.success(ref)
            callback.invoke(some)
        }
    }
}
