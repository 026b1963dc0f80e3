/*
 * Supplies Hyperwallet authentication tokens to the Hyperwallet SDK, using a token already held in
 * the repository when one is returned and fetching one from the API otherwise. The repository
 * lookup runs on the IO dispatcher, then work moves to the main dispatcher, where either the
 * stored token is reported or a Retrofit call is enqueued. A fetched token is saved with its
 * payload expiry before the listener receives it.
 */
package com.garvotia.services.domain.hyperwallet

import com.garvotia.api.hyperwallet.HyperwalletApi
import com.garvotia.common.models.domain.driver.response.hyperwallet.HyperwalletAuthResponse
import com.garvotia.data.dao.IHyperwalletTokenRepository
import com.garvotia.data.entities.HyperwalletToken
import com.garvotia.services.domain.jwt.IJwtService
import com.hyperwallet.android.HyperwalletAuthenticationTokenListener
import com.hyperwallet.android.HyperwalletAuthenticationTokenProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HyperwalletAuthProvider(
    val api: HyperwalletApi,
    val tokenRepo: IHyperwalletTokenRepository
) :
    HyperwalletAuthenticationTokenProvider {

    /**
     * Each call launches a new IO coroutine; because the listener is nullable, a null listener
     * means no result is reported.
     */
    override fun retrieveAuthenticationToken(authenticationTokenListener: HyperwalletAuthenticationTokenListener?) {
        CoroutineScope(Dispatchers.IO).launch {
            // Look up a cached token off the main thread, then report on the main thread
            val storedToken = tokenRepo.fetchActionableToken()
            withContext(Dispatchers.Main) {
                storedToken?.let {
                    authenticationTokenListener?.onSuccess(String(it.value))
                    // Returning here skips the network request whenever a stored token exists.
                    return@withContext
                }
                api.getAuthenticationToken().enqueue(object : Callback<HyperwalletAuthResponse> {
                    override fun onFailure(call: Call<HyperwalletAuthResponse>, t: Throwable) {
                        authenticationTokenListener?.onFailure(
                            UUID.randomUUID(),
                            "Failure to get auth token"
                        )
                    }

                    override fun onResponse(
                        call: Call<HyperwalletAuthResponse>,
                        response: Response<HyperwalletAuthResponse>
                    ) {

                        // A response counts as success only if it has a body and a 2xx raw status;
                        // anything else goes through the same failure path.
                        if (response.body() != null && response.raw().isSuccessful) {
                            response.body()!!.value.let {
                                val decoded = IJwtService.getPayloadFromJwt(it)
                                // The expiry comes from the JWT payload's exp claim; if that claim
                                // is null, the non-null assertion throws.
                                val t = HyperwalletToken(value = it.toByteArray(), expires = decoded.exp!!)
                                // runBlocking holds the callback thread until the insert finishes,
                                // so the token is stored before onSuccess runs.
                                runBlocking { tokenRepo.insert(t) }
                                authenticationTokenListener?.onSuccess(it)
                            }
                        } else {
                            onFailure(call, IllegalStateException())
                        }

                    }
                })

            }
        }

    }

}
