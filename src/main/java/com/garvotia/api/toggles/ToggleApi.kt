/*
 * Declares authenticated Retrofit calls that fetch toggle entries by key from two toggle groups.
 * Each call returns a Call that runs only once it is executed or enqueued.
 */
package com.garvotia.api.toggles

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.toggles.models.response.ToggleResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ToggleApi {

    /**
     * Retrofit repeats toggleKeys once per key, so keys "a" and "b" give
     * ?toggleKeys=a&toggleKeys=b.
     */
    @GET("/toggle/v1/DriverAndroid")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun getToggles(@Query("toggleKeys") vararg key: String): Call<List<ToggleResponse>>

    @GET("/toggle/v1/GHD_Contentful")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun getContentfulIds(@Query("toggleKeys") vararg key: String): Call<List<ToggleResponse>>
}
