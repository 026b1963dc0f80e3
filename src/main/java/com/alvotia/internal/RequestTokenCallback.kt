package com.alvotia.internal

import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus

internal class RequestTokenCallback(
    private val callback: (RequestTokenWithStatus?) -> Unit
) : (Result<RequestPayload2?>) -> Unit {

    /** Converts the token result to RequestTokenWithStatus. */
    override fun invoke(originalResult: Result<RequestPayload2?>) {
        try {
            val exception = originalResult.exceptionOrNull()
            if (exception == null) {
                val fullResult = originalResult.getOrThrow()
                callback(RequestTokenMapper.map(fullResult))
            } else {
                when (exception) {
                    is CollectionDisabledException -> {
                        val reason = LazyRegistry.errorMessage.value 
                            ?: "An unexpected error occurred during the request token generation."
                        if (EnabledFlag.enabled.get()) {
                            "Error while generating request token. Reason: $reason"
                        }
                        callback(
                            RequestTokenWithStatus(
                                "",
                                RequestTokenStatus.DATA_COLLECTION_DISABLED
                            )
                        )
                    }

                    else -> {
                        val reason = "An unexpected error occurred during the request token generation."
                        if (EnabledFlag.enabled.get()) {
                            "Error while generating request token. Reason: $reason"
                        }
                        callback(
                            RequestTokenWithStatus(
                                "",
                                RequestTokenStatus.INTERNAL_ERROR
                            )
                        )
                    }
                }
            }
        } catch (throwable: Throwable) {
            val reason = "An unexpected error occurred during the request token generation."
            if (EnabledFlag.enabled.get()) {
                "Error while generating request token. Reason: $reason"
            }
            callback(
                RequestTokenWithStatus(
                    "",
                    RequestTokenStatus.INTERNAL_ERROR
                )
            )
        }
    }

    /** Takes the result in the unboxed form the Java session holds it in. */
    @JvmName("dispatch")
    fun dispatch(result: Result<RequestPayload2?>) = invoke(result)
}
