package com.garvotia.services.domain.proofOfHealthInsurance

import android.content.Context

import com.garvotia.api.proofOfHealthInsurance.ProofOfHealthInsuranceApi
import com.garvotia.api.proofOfHealthInsurance.UploadProofOfHealthInsuranceApi
import com.garvotia.api.proofOfHealthInsurance.model.request.AcknowledgeUploadRequestBody
import com.garvotia.api.proofOfHealthInsurance.model.request.PresignedUrlRequestBody
import com.garvotia.api.proofOfHealthInsurance.model.response.PresignedUrlResponse
import com.garvotia.api.proofOfHealthInsurance.model.response.ProofOfHealthInsuranceStatusResponse

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answers carry the body of any status (null when there is none, as callers read it); only
 * transport failures throw. The upload and its acknowledgement report whether the server
 * accepted them.
 */
class ProofOfHealthInsuranceService(
    private val context: Context,
    private val proofOfHealthInsuranceApi: ProofOfHealthInsuranceApi,
    private val uploadProofOfHealthInsuranceApi: UploadProofOfHealthInsuranceApi
) : IProofOfHealthInsuranceService {

    override suspend fun getPoiStatus(): ProofOfHealthInsuranceStatusResponse? =
        body(proofOfHealthInsuranceApi.getPoiStatus())

    override suspend fun getPresignedUrl(fileName: String): PresignedUrlResponse? =
        body(proofOfHealthInsuranceApi.getPresignedUploadUrl(PresignedUrlRequestBody(fileNames = listOf(fileName))))

    override suspend fun uploadPhoto(
        encryptionType: String,
        encryptionKey: String,
        url: String,
        file: File,
        fileName: String,
        mimeType: String
    ): Boolean = suspendCoroutine { cont ->
        uploadProofOfHealthInsuranceApi.uploadPhoto(encryptionType, encryptionKey, url, file.asRequestBody(mimeType.toMediaType()))
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    cont.resume(response.isSuccessful)
                }
            })
    }

    override suspend fun acknowledgeUpload(fileName: String): Boolean = suspendCoroutine { cont ->
        proofOfHealthInsuranceApi.acknowledgeUpload(AcknowledgeUploadRequestBody(fileNames = listOf(fileName)))
            .enqueue(object : Callback<Boolean> {
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    cont.resume(response.isSuccessful)
                }
            })
    }

    override suspend fun confirmLastQuarterInfo(confirmed: Boolean): ProofOfHealthInsuranceStatusResponse? =
        body(proofOfHealthInsuranceApi.confirmLastQuarterInfo(confirmed))

    private suspend fun <T> body(call: Call<T>): T? = suspendCoroutine { cont ->
        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                cont.resume(response.body())
            }
        })
    }
}
