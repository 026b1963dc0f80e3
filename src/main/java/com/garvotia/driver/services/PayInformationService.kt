/*
 * Wraps the disbursement API's callback-style Retrofit calls as suspend functions and derives the
 * current pay period key. Each suspend method enqueues one call and suspends until a callback
 * resumes it. A 2xx response resumes with the body, a non-2xx response throws
 * NetworkCallException, and a transport failure rethrows the callback's Throwable. No state is
 * shared beyond the injected API.
 */
package com.garvotia.driver.services

import com.garvotia.api.disbursements.DisbursementApi
import com.garvotia.api.disbursements.model.CashoutResponse
import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.models.pay.DisbursementState
import com.garvotia.services.domain.earnings.EarningsService
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only the API client is held, and the pay period getter recomputes from the clock on every read,
 * truncating today to midnight first, so reads on either side of a period boundary return
 * different keys.
 */
class PayInformationService(private val disbursementApi: DisbursementApi) {
    /**
     * The current pay period's start (its Monday at midnight), the key under which the older pay provider
     * files a period's rows.
     */
    val currentPayPeriod: Long
        get() = EarningsService.getPayPeriodForDay(Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }).timeInMillis

    /**
     * enqueue returns at once, so the coroutine stays suspended until Retrofit calls exactly one
     * of the two callbacks below.
     */
    suspend fun getDisbursementStateV2() = suspendCoroutine<DisbursementState> {
        disbursementApi.getDisbursementState()
            .enqueue(object : Callback<DisbursementState> {
                override fun onFailure(call: Call<DisbursementState>, t: Throwable) {
                    // I/O or body conversion errors reach the awaiting caller as this same
                    // Throwable.
                    it.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<DisbursementState>,
                    response: Response<DisbursementState>
                ) {
                    // isSuccessful holds only for HTTP codes 200 to 299, so a 404 or 500 takes the
                    // else branch.
                    return if (response.raw().isSuccessful) {
                        it.resume(response.body()!!)
                    } else {
                        // The whole Response is wrapped, not just its status code.
                        it.resumeWithException(NetworkCallException(response))
                    }
                }
            })
    }

    /**
     * Same await pattern against the transfer-methods endpoint, with the result decoded as a
     * DisbursementState.
     */
    suspend fun getInstantPaymentTransferMethods() = suspendCoroutine<DisbursementState> {
        disbursementApi.getTransferMethods()
                .enqueue(object : Callback<DisbursementState> {
                    override fun onFailure(call: Call<DisbursementState>, t: Throwable) {
                        it.resumeWithException(t)
                    }

                    override fun onResponse(
                            call: Call<DisbursementState>,
                            response: Response<DisbursementState>
                    ) {
                        return if (response.raw().isSuccessful) {
                            it.resume(response.body()!!)
                        } else {
                            it.resumeWithException(NetworkCallException(response))
                        }
                    }
                })
    }

    /**
     * amount and method go to cashout unchanged, with no range or emptiness check here.
     */
    suspend fun requestCashoutV2(amount: Long, method: String) = suspendCoroutine<CashoutResponse> {
        disbursementApi.cashout(amount, method)
                .enqueue(object : Callback<CashoutResponse> {
                    override fun onFailure(call: Call<CashoutResponse>, t: Throwable) {
                        it.resumeWithException(t)
                    }

                    override fun onResponse(
                            call: Call<CashoutResponse>,
                            response: Response<CashoutResponse>
                    ) {
                        return if (response.raw().isSuccessful) {
                            it.resume(response.body()!!)
                        } else {
                            it.resumeWithException(NetworkCallException(response))
                        }
                    }
                })
    }
}
