/*
 * Declares an authenticated Retrofit POST that sends drop-off details for one delivery, putting
 * the delivery id into the URL path and serializing the body. The reply carries a presigned URL
 * and its expiry.
 */
package com.garvotia.api.dropoffPhoto

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.dropoffPhoto.models.DropoffDetailsResponse
import com.garvotia.common.models.tasks.DropoffDetailsBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DropoffPhotoApi {
    /**
     * Marked AUTHENTICATION_REQUIRED, while the photo upload call in DropoffPhotoUploadApi is
     * marked NONE.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/deliveries/{deliveryId}/dropOffDetails")
    fun postDropOffDetails(
        @Path("deliveryId") deliveryId: String,
        @Body dropoffDetailsBody: DropoffDetailsBody
    ): Call<DropoffDetailsResponse>
}
