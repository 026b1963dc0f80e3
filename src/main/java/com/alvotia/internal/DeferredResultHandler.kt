/*
 * Takes an asynchronous result, ends its trace and posts a DeliveryTask through HandlerDispatcher,
 * whose run later calls onResult with the same gate, list, cache ref and callback. onResult first
 * clears the gate's running flag. On success it either reports NoNewDataException, when the
 * settings decline to send and nothing is cached, or builds a SessionRecord from the record, a
 * FlagTriple and an ElapsedTimeRecorder. It then caches that SessionRecord in the shared ref and
 * passes it on. On failure it delivers the cached record if one exists, and otherwise forwards the
 * exception.
 */
package com.alvotia.internal

import kotlin.jvm.internal.Ref

class DeferredResultHandler(
    private val traceId: Ref.IntRef,
    private val handler: HandlerDispatcher,
    private val holder: RequestGate,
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

    /** Takes the result in the unboxed form the Java collectors hold it in. */
    @JvmName("dispatch")
    fun dispatch(result: Result<Any?>) = invoke(result)

    companion object {
        @JvmStatic
        fun onResult(
            holder: RequestGate,
            result: Result<*>,
            fragment: List<Any?>,
            builder: Ref.ObjectRef<Any?>,
            callback: Function1<Any?, Unit>,
        ) {
            var nameValue = false
            // Cleared before any branch, so every outcome leaves the gate marked not running.
            holder.running = false
            val exception = result.exceptionOrNull()
            if (exception == null) {
                val record = result.getOrNull() as ValueProvider
                val strategy = fragment
                // This check ends the request only when nothing is cached; with a cached record
                // the code goes on and builds a fresh one.
                if (!holder.settings.shouldSend(strategy) && builder.element == null) {
                    val name = holder.source.name
                    val failure = Result.failure<Any?>(NoNewDataException(name))
                    callback.invoke(failure)
                    return
                }
                val request = holder.settings
                val isFresh = request.isIntervalElapsed()
                val settings = request.store.findConfig(request.key)
                // nameValue stays false unless a stored config exists and its enabled value is
                // non-null.
                if (settings != null) {
                    val enabled = settings.enabled
                    if (enabled != null) {
                        nameValue = enabled
                    }
                }
                val conditionsMet = request.matchesAnyRule(strategy)
                val status = FlagTriple(isFresh, nameValue, conditionsMet)
                val timer = ElapsedTimeRecorder(request)
                val response = SessionRecord(record, status, timer)
                // Kept in the shared ref so that a later failed result can still deliver this
                // record as a success.
                builder.element = response
                val some = Result.success(response)
                callback.invoke(some)
                return
            }
            // On failure a cached record is delivered as a success and the exception is dropped;
            // only when nothing is cached does the failure reach the callback.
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
