/*
 * Exposes the Retrofit call that adds a card to a digital wallet as a suspending function. The
 * request is enqueued, and the coroutine suspends until the callback resumes it with the
 * provisioning response or an exception.
 */
package com.garvotia.services.domain.digitalWallet

import com.garvotia.api.digitalWallet.DigitalWalletApi
import com.garvotia.api.digitalWallet.model.WalletProvisioningRequest
import com.garvotia.api.digitalWallet.model.WalletProvisioningResponse
import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DigitalWalletService(private val digitalWalletApi: DigitalWalletApi) : IDigitalWalletService {
    override suspend fun addToWallet(request: WalletProvisioningRequest): WalletProvisioningResponse =
            suspendCoroutine { cont ->
                digitalWalletApi.addToWallet(request).enqueue(
                        object : Callback<WalletProvisioningResponse> {
                            override fun onResponse(
                                    call: Call<WalletProvisioningResponse>,
                                    response: Response<WalletProvisioningResponse>
                            ) {
                                // Only a 2xx status with a non-null body resumes normally. The
                                // elvis branch to NetworkCallException applies if the body reads
                                // as null at that point.
                                if (response.isSuccessful && response.body() != null) {
                                    response.body()?.let { cont.resume(it) } ?: onFailure(
                                            call,
                                            NetworkCallException(response)
                                    )
                                } else {
                                    // Non-2xx responses surface as a plain Exception whose message
                                    // is the HTTP status message.
                                    onFailure(call, Exception(response.message()))
                                }
                            }

                            override fun onFailure(call: Call<WalletProvisioningResponse>, t: Throwable) {
                                cont.resumeWithException(t)
                            }
                        }
                )
            }
}
