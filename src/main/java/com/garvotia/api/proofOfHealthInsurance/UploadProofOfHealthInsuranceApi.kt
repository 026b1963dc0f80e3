/*
 * Puts a file body to a full URL given on each call, without app authorization, passing the
 * server-side encryption type and key id as x-amz headers.
 */
package com.garvotia.api.proofOfHealthInsurance

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadProofOfHealthInsuranceApi {
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    @PUT
    fun uploadPhoto(@Header("x-amz-server-side-encryption") encryptionType: String,
                    @Header("x-amz-server-side-encryption-aws-kms-key-id") encryptionKey: String,
                    @Url url: String,
                    @Body file: RequestBody): Call<ResponseBody>
}
