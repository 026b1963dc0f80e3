/*
 * Declares a PUT that sends a raw request body to a full URL supplied on each call, and returns
 * the response body unparsed.
 */
package com.garvotia.api.dropoffPhoto

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface DropoffPhotoUploadApi {
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    @PUT
    fun uploadDropoffPhoto(
        @Url url: String,
        @Body file: RequestBody
    ): Call<ResponseBody>
}
