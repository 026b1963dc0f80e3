/*
 * Fetches the state alcohol license list by turning a callback-based Retrofit call into a
 * suspending function. The coroutine waits in suspendCoroutine until the enqueued call reports
 * back. It then resumes with the list or throws. Transport errors are rethrown as they arrive, and
 * HTTP errors become NetworkCallException.
 */
package com.garvotia.services.domain.alcohol

import com.garvotia.api.alcohol.AlcoholLicenseApi
import com.garvotia.api.alcohol.models.AlcoholStateLicense
import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlcoholLicenseService(val alcoholLicenseApi: AlcoholLicenseApi) : IAlcoholLicenseService {
    override suspend fun getStateAlcoholLicenses(): List<AlcoholStateLicense> = suspendCoroutine { continuation ->
        alcoholLicenseApi.getStateAlcoholLicenses().enqueue(object : Callback<List<AlcoholStateLicense>> {

            override fun onFailure(call: Call<List<AlcoholStateLicense>>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(
                call: Call<List<AlcoholStateLicense>>,
                response: Response<List<AlcoholStateLicense>>
            ) {
                // Success needs both a 2xx code from the raw OkHttp response and a non-null body,
                // so a bodiless 204 fails just as a 500 does.
                if (response.raw().isSuccessful && response.body() != null) {
                    response.body()?.let { result ->
                        continuation.resume(result)
                    } ?: run {
                        onFailure(call, NetworkCallException(response))
                    }
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        })
    }
}
