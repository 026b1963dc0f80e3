/*
 * Always dispatches a success that wraps request.valueLazy's value and the argument in
 * OptionalFieldBinding; a failed cast throws instead.
 */
package com.alvotia.internal

import kotlin.Result

class ResultDeliverer2(
    val continuation: DeferredResultHandler,
    val request: AdvertisingIdTask
) : Function1<Any?, Unit> {
    override fun invoke(background: Any?) {
        continuation.dispatch(
            Result.success(
                OptionalFieldBinding(
                    request.valueLazy.value as String,
                    background as KeyIndexPair
                )
            )
        )
    }
}
