/*
 * Declares one Retrofit endpoint that posts a wallet provisioning request for a card. It returns
 * the provisioning response wrapped in a Call, which runs only when it is executed or enqueued.
 */
package com.garvotia.api.digitalWallet

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.digitalWallet.model.WalletProvisioningRequest
import com.garvotia.api.digitalWallet.model.WalletProvisioningResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DigitalWalletApi {

    /**
     * Marked as needing authentication, through the same annotation the delivery PIN endpoints
     * use.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/card/addToWallet/androidPay")
    fun addToWallet(
        @Body request: WalletProvisioningRequest
    ): Call<WalletProvisioningResponse>
}
