package com.garvotia.services.flaw

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.flaw.FlawApi
import com.garvotia.api.flaw.model.MerchantHoursResponse

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FlawCreationService(private val flawApi: FlawApi) : IFlawCreationService {

    /**
     * True once the server accepts the flaw; a non-2xx reply throws NetworkCallException.
     */
    override suspend fun submitFlaw(deliveryId: String, flawType: FlawType): Boolean = suspendCoroutine { cont ->
        flawApi.submitFlaw(deliveryId, flawType.name).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    cont.resume(true)
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        })
    }

    /**
     * The form part is named "file" and keeps the local file name, as the receipt upload sends it.
     */
    override suspend fun uploadMerchantHoursPhoto(deliveryId: String, file: File): MerchantHoursResponse {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(
                headers = headersOf(
                    "Content-Disposition", "form-data; name=\"file\"; filename=\"${file.name}\"",
                    "Content-Transfer-Encoding", "binary"
                ),
                body = file.asRequestBody("image/png".toMediaType())
            ).build()

        return suspendCoroutine { cont ->
            flawApi.uploadMerchantHoursPhoto(deliveryId, body).enqueue(object : Callback<MerchantHoursResponse> {
                override fun onFailure(call: Call<MerchantHoursResponse>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: Call<MerchantHoursResponse>, response: Response<MerchantHoursResponse>) {
                    val merchantHours = response.body()
                    if (merchantHours != null) {
                        cont.resume(merchantHours)
                    } else {
                        // A non-2xx reply or an empty body both surface as NetworkCallException.
                        onFailure(call, NetworkCallException(response))
                    }
                }
            })
        }
    }
}
