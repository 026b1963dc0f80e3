/*
 * Wraps two Retrofit delivery-code endpoints as suspending functions: one reports why a code
 * failed and one verifies a code. Each enqueues its call and suspends until the callback resumes
 * the coroutine with a result or an exception. HTTP errors are turned into exceptions and passed
 * to onFailure, which is the one place that resumes with an exception.
 */
package com.garvotia.services.domain.deliveryCode

import com.garvotia.api.deliveryCode.DeliveryCodeApi
import com.garvotia.api.deliveryCode.model.DeliveryCodeVerificationRequest
import com.garvotia.api.deliveryCode.model.DeliveryCodeVerificationResponse
import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.api.deliveryCode.model.ReportDeliveryCodeFailureRequest
import com.garvotia.api.error.NetworkCallException
import com.garvotia.data.entities.Position
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeliveryCodeService(private val deliveryCodeApi: DeliveryCodeApi) : IDeliveryCodeService {

    /**
     * Builds the failure report body. The driver location is converted only when a last position
     * is known; otherwise the field is sent as null.
     */
    private fun getFailReasonRequest(reasonCode: ReasonCode, comment: String?, lastLocation: Position?): ReportDeliveryCodeFailureRequest {
        return ReportDeliveryCodeFailureRequest(
                reasonCode = reasonCode,
                comment = comment,
                driverLocation = lastLocation?.toDropoffDetailsBody()
        )
    }

    override suspend fun submitFailReason(
            deliveryId: String,
            reasonCode: ReasonCode,
            comment: String?,
            lastLocation: Position?
    ) = suspendCoroutine<Unit> { cont ->
        deliveryCodeApi.submitFailReason(deliveryId, getFailReasonRequest(reasonCode, comment, lastLocation)).enqueue(
                object : Callback<Unit?> {
                    override fun onResponse(call: Call<Unit?>, response: Response<Unit?>) {
                        // Only the status is checked here, because success carries no needed body
                        // and resumes with Unit.
                        if (response.isSuccessful) {
                            cont.resume(Unit)
                        } else {
                            // A non-2xx status becomes a plain Exception carrying the HTTP status
                            // message, which the suspended call then throws.
                            onFailure(call, Exception(response.message()))
                        }
                    }

                    override fun onFailure(call: Call<Unit?>, t: Throwable) {
                        cont.resumeWithException(t)
                    }
                }
        )

    }

    override suspend fun verifyDeliveryCode(
            deliveryId: String,
            request: DeliveryCodeVerificationRequest
    ) = suspendCoroutine<DeliveryCodeVerificationResponse> { cont ->
        deliveryCodeApi.verifyDeliveryCode(deliveryId, request).enqueue(
                object : Callback<DeliveryCodeVerificationResponse> {
                    override fun onResponse(call: Call<DeliveryCodeVerificationResponse>, response: Response<DeliveryCodeVerificationResponse>) {
                        // Success needs both a 2xx status and a non-null body, so the returned
                        // value is never null even though the interface type allows it.
                        if (response.isSuccessful && response.body() != null) {
                            response.body()?.let { cont.resume(it) } ?: onFailure(call, NetworkCallException(response))
                        } else {
                            // This branch builds a plain Exception from the HTTP status message
                            // rather than a NetworkCallException, so callers get a different
                            // exception type here than for course loading.
                            onFailure(call, Exception(response.message()))
                        }
                    }

                    override fun onFailure(call: Call<DeliveryCodeVerificationResponse>, t: Throwable) {
                        cont.resumeWithException(t)
                    }
                }
        )

    }
}
