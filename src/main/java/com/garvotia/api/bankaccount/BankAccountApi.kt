/*
 * Declares Retrofit calls on one bank-info path: GET reads it, PATCH changes it, and POST on its
 * verify subpath starts verification. Each returns an unexecuted Call that the caller must execute
 * or enqueue, and each is marked as requiring authentication.
 */
package com.garvotia.api.bankaccount

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.bankaccount.model.BankAccountInfo
import com.garvotia.api.bankaccount.model.BankAccountUpdatePayload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface BankAccountApi {

    @GET("/deliverymobilegateway/bankinfo")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun getBankAccountInfo(): Call<BankAccountInfo>

    /**
     * Sends the payload as the JSON request body; the response is typed Void?, so no body is
     * parsed into a model.
     */
    @PATCH("/deliverymobilegateway/bankinfo")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun updateBankAccountInfo(@Body updatePayload: BankAccountUpdatePayload): Call<Void?>

    @POST("/deliverymobilegateway/bankinfo/verify")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun verifyBankAccount(): Call<Void?>
}
