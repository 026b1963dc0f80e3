/*
 * Turns the callback-based incentives request into a suspending call: getIncentives enqueues the
 * request and suspends until one of the two callbacks resumes the coroutine.
 */
package com.garvotia.services.domain

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.incentives.IncentivesApi
import com.garvotia.api.incentives.model.IncentiveStanding
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IncentivesService(
        private val incentivesApi: IncentivesApi
) {
    @Throws(NetworkCallException::class)
    suspend fun getIncentives() = suspendCoroutine<IncentiveStanding> { cont ->
        incentivesApi.getIncentives().enqueue(object : Callback<IncentiveStanding> {
            override fun onResponse(call: Call<IncentiveStanding?>, response: Response<IncentiveStanding?>) {
                // isSuccessful on the raw OkHttp response is true only for codes 200 through 299,
                // so a 404, for example, resumes with a NetworkCallException that carries the
                // response.
                if (response.raw().isSuccessful) {
                    cont.resume(response.body()!!)
                } else {
                    cont.resumeWithException(NetworkCallException(response))
                }
            }

            override fun onFailure(call: Call<IncentiveStanding?>, t: Throwable) {
                cont.resumeWithException(t)
            }
        })
    }
}
