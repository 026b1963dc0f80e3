package com.garvotia.services.domain.alcohol

import android.content.Context
import com.garvotia.api.delivery.DeliveryApi
import com.garvotia.api.delivery.models.request.DinerIdentityRequest
import com.garvotia.api.error.NetworkCallException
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

class AlcoholDeliveryService(val context: Context, private val deliveryApi: DeliveryApi) : IAlcoholDeliveryService {

    // The signature is a PNG file; its bytes are sent as the request body.
    override suspend fun uploadAlcoholSignature(deliveryId: String, file: File) =
        send(deliveryApi.uploadAlcoholSignature(deliveryId, file.asRequestBody("image/png".toMediaType())))

    override suspend fun postAgeVerificationResults(deliveryId: String, request: DinerIdentityRequest) =
        send(deliveryApi.sendDinerIdentity(deliveryId, request))

    /**
     * Resumes once the server answers; a network failure or an unsuccessful status is thrown to the caller.
     */
    private suspend fun send(call: Call<ResponseBody>) = suspendCoroutine<Unit> { continuation ->
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    continuation.resume(Unit)
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        })
    }
}
