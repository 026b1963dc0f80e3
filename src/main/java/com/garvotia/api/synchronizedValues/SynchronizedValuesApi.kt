/*
 * Declares Retrofit calls for one authenticated courier documents endpoint: a GET that returns
 * key/value items and a POST that upserts one item. The GET's If-None-Match header defaults to the
 * companion ETAG, which is read on every call that omits the argument.
 */
package com.garvotia.api.synchronizedValues

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.synchronizedValues.models.request.SynchronizedValueRequest
import com.garvotia.api.synchronizedValues.models.response.SynchronizedItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SynchronizedValuesApi {

    companion object {
        /**
         * Every caller shares this value, and nothing here writes it; while it is null, Retrofit
         * leaves the If-None-Match header out.
         */
        var ETAG: String? = null
    }

    /**
     * Fetches the synchronized values, sending the stored etag by default.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/courier/documents")
    fun fetchSynchronizedValues(
        @Header(value = "If-None-Match") etag: String? = ETAG
    ): Call<List<SynchronizedItem>>

    /**
     * Upserts a synchronized value for the given key and value
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/courier/documents")
    fun syncValues(
        @Body request: SynchronizedValueRequest
    ): Call<ResponseBody>
}
