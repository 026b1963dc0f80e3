/*
 * Declares one authenticated Retrofit POST with no body to an absolute external URL, which
 * overrides the client's base URL. The raw ResponseBody is returned unparsed.
 */
package com.garvotia.api.turboTax

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST

interface TurboTaxApi {

    @POST("https://turbotax.intuit.com/api/v1/cobranding/security/timestamp/affiliate/garvotia232")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun fetchToken(): Call<ResponseBody>
}
