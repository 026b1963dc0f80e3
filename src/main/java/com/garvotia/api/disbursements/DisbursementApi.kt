/*
 * Declares the Retrofit endpoints for reading a courier's disbursement state and requesting an
 * instant cashout. Each method returns an unexecuted Call that the caller must execute or enqueue,
 * and every request is marked AUTHENTICATION_REQUIRED.
 */
package com.garvotia.api.disbursements

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.disbursements.model.CashoutResponse
import com.garvotia.common.models.pay.DisbursementState
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DisbursementApi {
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/disbursements/state")
    fun getDisbursementState(): Call<DisbursementState>

    /**
     * Uses the same path as getDisbursementState, with a fixed requestType query written into the
     * path, and parses into the same DisbursementState type.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/disbursements/state?requestType=TRANSFER_METHODS_ONLY")
    fun getTransferMethods(): Call<DisbursementState>

    /**
     * Both values go into the URL query string, not a body.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/disbursements/request/instantPay")
    fun cashout(@Query("amount") disbursementAmount: Long,
                @Query("transferMethodId") transferMethodId: String): Call<CashoutResponse>
}
