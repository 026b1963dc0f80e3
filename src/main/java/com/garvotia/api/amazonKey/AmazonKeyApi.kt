/*
 * Declares the Retrofit calls for a keyed-access flow. A caller fetches the access points for a
 * delivery at a location, requests an unlock, then polls that unlock's status by session id. All
 * three calls carry the same authentication-required marker. Each returns a Call that runs only
 * when executed or enqueued.
 */
package com.garvotia.api.amazonKey

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.amazonKey.models.AmazonKeyAccessBody
import com.garvotia.api.amazonKey.models.AmazonKeyAccessResponse
import com.garvotia.api.amazonKey.models.AmazonKeyUnlockBody
import com.garvotia.api.amazonKey.models.AmazonKeyUnlockResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AmazonKeyApi {

    @POST("/deliverymobilegateway/amazonkey/access")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun getAccessPoints(@Body amazonKeyAccessBody: AmazonKeyAccessBody): Call<AmazonKeyAccessResponse>

    @POST("/deliverymobilegateway/amazonkey/unlock")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun unlock(@Body amazonKeyUnlockBody: AmazonKeyUnlockBody): Call<AmazonKeyUnlockResponse>

    /**
     * Fills the path segment with accessSessionId and returns the same response shape as unlock,
     * so status checks can reuse its handling.
     */
    @GET("/deliverymobilegateway/amazonkey/unlock/{accessSessionId}/status")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun getUnlockStatus(@Path("accessSessionId") accessSessionId: String): Call<AmazonKeyUnlockResponse>
}
