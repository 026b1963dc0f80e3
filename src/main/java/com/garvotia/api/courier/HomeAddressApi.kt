/*
 * Retrofit interface that posts the courier's home address, wrapped in DriverHomeAddress, as the
 * request body and parses the response as a Boolean.
 */
package com.garvotia.api.courier

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.courier.models.request.DriverHomeAddress
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Used to edit the courier's home address
 */
interface HomeAddressApi {

    /**
     * Marked as needing authentication; the Address inside the request carries companyName under
     * the company_name key.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/courier/demographic")
    fun editHomeAddress(@Body request: DriverHomeAddress): Call<Boolean>

}
