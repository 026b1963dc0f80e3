/*
 * Bridges a Retrofit asynchronous call into a suspended coroutine. A response with a body resumes
 * the continuation with that body, while a transport failure or a bodiless response resumes it
 * with an exception, the latter wrapping the response in NetworkCallException.
 */
package com.garvotia.services.domain.driver

import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.models.domain.driver.response.VerificationCodeResponse
import kotlin.coroutines.Continuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RequestVerificationCodeCallback(
    val continuation: Continuation<VerificationCodeResponse>
) : Callback<VerificationCodeResponse> {

    override fun onFailure(call: Call<VerificationCodeResponse>, t: Throwable) = continuation.resumeWith(Result.failure(t))

    override fun onResponse(call: Call<VerificationCodeResponse>, response: Response<VerificationCodeResponse>) =
        response.body()?.let(Result.Companion::success)?.run(continuation::resumeWith) ?: onFailure(call, NetworkCallException(response))
}
