/*
 * Retrofit interface for a courier's tax records. It lists tax info entries, requests a form for a
 * given tax year, streams that form back as a file, and posts the electronic form opt-in choice.
 * Per-year calls place the Int year in the URL path, and every call is marked as needing
 * authentication.
 */
package com.garvotia.api.courier

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.courier.models.request.ETaxFormOptIn
import com.garvotia.api.tax1099Form.CourierTaxInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Used to access tax information for a given courier
 */
interface TaxInformationApi {

    /**
     * The body is a JSON array, parsed into a list of CourierTaxInfo entries.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/tax/info")
    fun fetchCourierTaxInfo(): Call<List<CourierTaxInfo>>

    /**
     * taxYear fills the {taxYear} path segment, and the response is kept as a raw ResponseBody
     * rather than parsed, so the caller must close it.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/courier/taxform/request/{taxYear}")
    fun updateGetETaxFormRequest(@Path("taxYear") taxYear: Int): Call<ResponseBody>

    /**
     * The courier's tax form of the year, as a file (TaxInformationService.downloadTaxForm streams it to disk).
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @Streaming
    @GET("/deliverymobilegateway/courier/taxform/{taxYear}")
    fun downloadTaxForm(@Path("taxYear") taxYear: Int): Call<ResponseBody>

    /**
     * Sends the choice as an opt_in field through ETaxFormOptIn and parses a Boolean from the
     * response.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/courier/taxform/eoptin")
    fun updateETaxFormOptIn(@Body request: ETaxFormOptIn): Call<Boolean>
}
