/*
 * Declares the Retrofit endpoint that fetches the list of per-state alcohol license entries from
 * the delivery gateway. The returned Call does nothing until the caller executes or enqueues it.
 */
package com.garvotia.api.alcohol

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.alcohol.models.AlcoholStateLicense
import retrofit2.Call
import retrofit2.http.GET

interface AlcoholLicenseApi {

    @GET("/deliverymobilegateway/alcohol/delivery/license/states")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun getStateAlcoholLicenses(): Call<List<AlcoholStateLicense>>

}
