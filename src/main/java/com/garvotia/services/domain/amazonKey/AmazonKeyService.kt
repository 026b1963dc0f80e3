/*
 * Exposes three Amazon Key calls as suspending functions: loading access points, requesting an
 * unlock and checking unlock status. Each one enqueues a Retrofit call and resumes its
 * continuation once, from whichever callback branch runs, with either the body or an exception.
 * The methods share no state, so the order they run in is left to callers. Only getUnlockStatus
 * also checks the status inside a successful body.
 */
package com.garvotia.services.domain.amazonKey

import com.garvotia.api.amazonKey.AmazonKeyApi
import com.garvotia.api.amazonKey.models.AmazonKeyAccessBody
import com.garvotia.api.amazonKey.models.AmazonKeyAccessResponse
import com.garvotia.api.amazonKey.models.AmazonKeyStatus
import com.garvotia.api.amazonKey.models.AmazonKeyUnlockBody
import com.garvotia.api.amazonKey.models.AmazonKeyUnlockResponse
import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Calls the Amazon Key API and suspends until each response arrives.
 */
class AmazonKeyService(val amazonKeyApi: AmazonKeyApi) : IAmazonKeyService {

    override suspend fun getAccessPoints(amazonKeyAccessBody: AmazonKeyAccessBody) = suspendCoroutine<AmazonKeyAccessResponse> { continuation ->
        amazonKeyApi.getAccessPoints(amazonKeyAccessBody).enqueue(object : Callback<AmazonKeyAccessResponse> {
            // Network and conversion failures from Retrofit surface here as the suspended call's
            // exception. onResponse also sends its errors through this method, so every failure
            // resumes the same way.
            override fun onFailure(call: Call<AmazonKeyAccessResponse>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(
                call: Call<AmazonKeyAccessResponse>,
                response: Response<AmazonKeyAccessResponse>
            ) {
                // Non-2xx codes such as 401 or 500, and a 2xx response with a null body, both
                // become a NetworkCallException that holds the response.
                if (response.raw().isSuccessful && response.body() != null) {
                    response.body()?.let { accessPoints ->
                        continuation.resume(accessPoints)
                    } ?: run {
                        onFailure(call, NetworkCallException(response))
                    }
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        })
    }

    override suspend fun getUnlockStatus(accessSessionId: String) = suspendCoroutine<AmazonKeyUnlockResponse> { continuation ->
        amazonKeyApi.getUnlockStatus(accessSessionId)
            .enqueue(object : Callback<AmazonKeyUnlockResponse> {
                override fun onFailure(call: Call<AmazonKeyUnlockResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<AmazonKeyUnlockResponse>,
                    response: Response<AmazonKeyUnlockResponse>
                ) {
                    if (response.raw().isSuccessful && response.body() != null) {
                        response.body()?.let { unlockStatus ->
                            if (unlockStatus.status != AmazonKeyStatus.SUCCESS) {
                                // A 2xx reply is not enough here. A body whose status is anything
                                // but SUCCESS is thrown as UnlockFailedException, with a message
                                // naming that status.
                                onFailure(call, AmazonKeyService.Companion.UnlockFailedException(unlockStatus.status))
                            } else {
                                continuation.resume(unlockStatus)
                            }
                        } ?: run {
                            onFailure(call, NetworkCallException(response))
                        }
                    } else {
                        onFailure(call, NetworkCallException(response))
                    }
                }
            })
    }

    /**
     * Unlike getUnlockStatus, this returns the response whatever status it carries. Only HTTP
     * errors and a missing body throw, so a non-SUCCESS status here reaches the caller as a normal
     * result.
     */
    override suspend fun unlock(amazonKeyUnlockBody: AmazonKeyUnlockBody) = suspendCoroutine<AmazonKeyUnlockResponse> { continuation ->
        amazonKeyApi.unlock(amazonKeyUnlockBody).enqueue(object : Callback<AmazonKeyUnlockResponse> {
            override fun onFailure(call: Call<AmazonKeyUnlockResponse>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(
                call: Call<AmazonKeyUnlockResponse>,
                response: Response<AmazonKeyUnlockResponse>
            ) {
                if (response.raw().isSuccessful && response.body() != null) {
                    response.body()?.let { unlockResult ->
                        continuation.resume(unlockResult)
                    } ?: run {
                        onFailure(call, NetworkCallException(response))
                    }
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        })
    }

    companion object {
        /**
         * The status appears only in the message and is not kept as a property, so callers can
         * match on the type but cannot read the status back.
         */
        class UnlockFailedException(status: AmazonKeyStatus) : Exception("Amazon key unlock status was $status")
    }
}
