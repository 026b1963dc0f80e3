/*
 * Receives a RawResponse result and reposts it to the task's dispatcher, where a delivery reaches
 * the callback only if it wins the status check on the task's onceRunnable. On success the data is
 * wrapped in a NamedAttribute together with the task's name value. On failure the exception is
 * passed on unchanged.
 */
package com.alvotia.internal

internal class ResultDeliverer(
    private val state: RemoteConfigTask,
    private val callback: (Result<NamedAttribute>) -> Unit,
) : (Result<RawResponse>) -> Unit {

    override fun invoke(p1: Result<RawResponse>) {
        handleResult(p1)
    }

    fun handleResult(result: Result<RawResponse>) {
        val state = state
        // Posting moves delivery off the calling thread, so the callback runs on the task's
        // dispatcher.
        state.dispatcher.post {
            state.deliverResult(result, callback)
        }
    }

    internal companion object {
        // Only the delivery that moves the status from 0 to 3 invokes the callback.
        private fun RemoteConfigTask.deliverResult(
            result: Result<RawResponse>,
            callback: (Result<NamedAttribute>) -> Unit,
        ) {
            result.fold(
                onFailure = { exception ->
                    val once = onceRunnable
                    if (once != null && once.status.compareAndSet(0, 3)) {
                        callback(Result.failure(exception))
                    }
                },
                onSuccess = { data ->
                    val once = onceRunnable
                    if (once != null && once.status.compareAndSet(0, 3)) {
                        // name.value is read at delivery time, when the success is handled on the
                        // dispatcher.
                        callback(Result.success(NamedAttribute(name.value, data)))
                    }
                }
            )
        }
    }
}
