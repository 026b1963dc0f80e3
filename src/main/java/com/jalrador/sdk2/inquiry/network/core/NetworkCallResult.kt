package com.jalrador.sdk2.inquiry.network.core

import java.io.IOException
import kotlinx.coroutines.delay
import retrofit2.Response

/** The outcome of a request to the inquiry API. */
sealed class NetworkCallResult<out T> {
    /** The server answered with a 2xx; response is its body, null when it sent none. */
    class Success<T>(val response: T?) : NetworkCallResult<T>()

    /** The request did not reach the server, or the server answered with an error. */
    class Failure(val networkErrorInfo: InternalErrorInfo.NetworkErrorInfo) : NetworkCallResult<Nothing>()
}

private const val MAX_ATTEMPTS = 3
private const val RETRY_DELAY_MS = 1000L

/**
 * Runs request. A request that does not reach the server (an IOException) is sent again, up to
 * MAX_ATTEMPTS times in all, waiting a little longer before each new try; an answer from the
 * server is not retried. An answer outside 2xx is a Failure with its HTTP code (recoverable for a
 * 5xx); a request that never got an answer is a recoverable Failure with code 0.
 */
internal suspend fun <T> enqueueRetriableRequestWithRetry(
    request: suspend () -> Response<T>
): NetworkCallResult<T> {
    var attempt = 1
    while (true) {
        val response = try {
            request()
        } catch (e: IOException) {
            if (attempt >= MAX_ATTEMPTS) {
                return NetworkCallResult.Failure(
                    InternalErrorInfo.NetworkErrorInfo(0, e.message ?: "Network request failed.", true)
                )
            }
            delay(RETRY_DELAY_MS * attempt)
            attempt++
            continue
        }
        return if (response.isSuccessful) {
            NetworkCallResult.Success(response.body())
        } else {
            NetworkCallResult.Failure(
                InternalErrorInfo.NetworkErrorInfo(response.code(), response.message(), response.code() >= 500)
            )
        }
    }
}
