/*
 * Takes a Result of StatusResponse and posts its handling through state.source. On success,
 * deliver builds a LambdaStep from nameLazy's value, the status and an IntegerFieldAssigner over
 * the response. On failure, deliver forwards the exception to continuation unchanged.
 */
package com.alvotia.internal

import kotlin.Result

internal class ResultCallback2(
    val state: NamedLazyTask,
    val continuation: DeferredResultHandler
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        onResult(p1 as Result<StatusResponse?>)
    }

    fun onResult(result: Result<StatusResponse?>) {
        state.source.post { deliver(result, continuation, state) }
    }

    companion object {
        @JvmStatic
        fun deliver(par1: Result<StatusResponse?>, par2: (Any?) -> Unit, av: NamedLazyTask) {
            val error = par1.exceptionOrNull()
            // A successful but null response still produces a LambdaStep, with a null status.
            if (error == null) {
                val response = par1.getOrNull()
                val str = av.nameLazy.value
                val i = response?.status
                val lambda = IntegerFieldAssigner(response)
                par2(Result.success(LambdaStep(str as String?, i, PayloadConsumerAdapter(lambda))))
            } else {
                par2(Result.failure(error))
            }
        }
    }
}
