package com.alvotia.internal

class ResultCompletionHandler(
    private val state: RequestTimeoutController,
    private val onSuccess: (SignalSnapshot?) -> Unit,
    private val onFailure: (Result<SignalSnapshot?>) -> Unit,
) : (Result<SignalSnapshot?>) -> Unit {
    override fun invoke(result: Result<SignalSnapshot?>) {
        state.scheduler.post {
            val failure = result.exceptionOrNull()
            if (failure == null) {
                val data = result.getOrNull()
                // Nothing is delivered without a primary timer or once it is in state 2.
                if ((state.primaryTimer?.state?.get() ?: 2) == 2) {
                    return@post
                }
                state.secondaryTimer?.state?.compareAndSet(0, 3)
                if (data == null) {
                    state.primaryTimer?.state?.compareAndSet(0, 3)
                    onFailure(Result.success(RequestTimeoutController.Companion.wrapRequest(null, 3)))
                } else if (data.isEnabled) {
                    state.primaryTimer?.state?.compareAndSet(0, 3)
                    onFailure(Result.success(RequestTimeoutController.Companion.wrapRequest(data, 2)))
                } else if (!state.inProgress) {
                    state.primaryTimer?.state?.compareAndSet(0, 3)
                    onFailure(Result.success(RequestTimeoutController.Companion.wrapRequest(data, 2)))
                } else {
                    state.pendingRequest = data
                    onSuccess(RequestTimeoutController.Companion.wrapRequest(data, 2))
                    state.dispatcher.dispatch(data, ResultDispatcher(state, onFailure))
                }
            } else if (state.primaryTimer?.state?.compareAndSet(0, 3) == true) {
                state.secondaryTimer?.state?.compareAndSet(0, 3)
                onFailure(Result.failure(failure))
            }
        }
    }
}
