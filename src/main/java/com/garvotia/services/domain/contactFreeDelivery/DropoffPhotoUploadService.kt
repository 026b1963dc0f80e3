package com.garvotia.services.domain.contactFreeDelivery

import com.garvotia.api.dropoffPhoto.DropoffPhotoApi
import com.garvotia.api.dropoffPhoto.DropoffPhotoUploadApi
import com.garvotia.api.dropoffPhoto.models.DropoffDetailsResponse
import com.garvotia.api.error.NetworkCallException
import com.garvotia.data.entities.Position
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

class DropoffPhotoUploadService(
    private val dropoffPhotoApi: DropoffPhotoApi,
    private val dropoffPhotoUploadApi: DropoffPhotoUploadApi
) : IDropoffPhotoUploadService {

    /**
     * PUTs the photo to the presigned url as image/jpeg (the callers compress it to JPEG first).
     */
    override suspend fun uploadDropoffPhoto(url: String, file: File) = suspendCoroutine<Boolean> { cont ->
        dropoffPhotoUploadApi.uploadDropoffPhoto(url, file.asRequestBody("image/jpeg".toMediaType())).enqueue(
                object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) cont.resume(true) else onFailure(call, NetworkCallException(response))
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        cont.resumeWithException(t)
                    }
                }
        )
    }

    /**
     * The drop-off details carry the driver's position; with no known position there are no details to
     * post, so the call fails and the callers count the upload as failed.
     */
    override suspend fun getDropoffDetailsUrl(deliveryId: String, lastLocation: Position?) = suspendCoroutine<DropoffDetailsResponse> { cont ->
        val body = lastLocation?.toDropoffDetailsBody()
        if (body == null) {
            cont.resumeWithException(IllegalStateException("No position for the drop-off details"))
            return@suspendCoroutine
        }
        dropoffPhotoApi.postDropOffDetails(deliveryId, body).enqueue(
                object : Callback<DropoffDetailsResponse> {
                    override fun onResponse(call: Call<DropoffDetailsResponse>, response: Response<DropoffDetailsResponse>) {
                        val details = response.body()
                        if (response.isSuccessful && details != null) cont.resume(details) else onFailure(call, NetworkCallException(response))
                    }

                    override fun onFailure(call: Call<DropoffDetailsResponse>, t: Throwable) {
                        cont.resumeWithException(t)
                    }
                }
        )
    }
}
