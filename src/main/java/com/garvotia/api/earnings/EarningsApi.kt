/*
 * Declares an authenticated GET for the payment report that sends the period and a bonus flag as
 * query parameters.
 */
package com.garvotia.api.earnings

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.earnings.models.PaymentReportInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface EarningsApi {
    /**
     * Kotlin callers that omit includeBonus pass true, so the request carries bonus=true. The
     * range string is sent unchanged.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/paymentreport")
    fun fetchPaymentReport(@Query("period") range: String, @Query("bonus") includeBonus: Boolean = true): Call<PaymentReportInfo>
}
