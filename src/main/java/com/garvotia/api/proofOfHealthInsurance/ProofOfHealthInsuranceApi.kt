/*
 * Declares the authenticated Retrofit calls for proof of health insurance: requesting a presigned
 * upload URL, acknowledging an upload, reading the current status and confirming last quarter's
 * details, the last two both returning a ProofOfHealthInsuranceStatusResponse.
 */
package com.garvotia.api.proofOfHealthInsurance

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.proofOfHealthInsurance.model.request.AcknowledgeUploadRequestBody
import com.garvotia.api.proofOfHealthInsurance.model.request.PresignedUrlRequestBody
import com.garvotia.api.proofOfHealthInsurance.model.response.PresignedUrlResponse
import com.garvotia.api.proofOfHealthInsurance.model.response.ProofOfHealthInsuranceStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProofOfHealthInsuranceApi {

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("deliverymobilegateway/s3staging/presignedUrls")
    fun getPresignedUploadUrl(@Body request: PresignedUrlRequestBody)
            : Call<PresignedUrlResponse>

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("deliverymobilegateway/s3staging/ackUpload")
    fun acknowledgeUpload(@Body request: AcknowledgeUploadRequestBody): Call<Boolean>

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/healthinsurance/status")
    fun getPoiStatus(): Call<ProofOfHealthInsuranceStatusResponse>

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/healthinsurance/confirm")
    fun confirmLastQuarterInfo(@Query("isDocumentTheSame") confirmed: Boolean)
            : Call<ProofOfHealthInsuranceStatusResponse>

    companion object {
        const val STAGING_TYPE = "proof_of_health_insurance"
    }
}
