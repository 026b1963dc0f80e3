/*
 * Fetches details for one address through the UI service, retrying via the shared retry helper,
 * and emits at most one Response: Success with the body's attributes, or Error with a network
 * error. A missing body or missing attributes becomes an Error rather than an exception.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UiAddressDetailsWorker(
    val sessionToken: String,
    val addressId: String,
    val uiService: UiService
) : Worker<UiAddressDetailsWorker.Response> {

    /**
     * Workflow keeps a running worker when this returns true; only addressId is compared, so a new
     * sessionToken alone does not restart the request.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is UiAddressDetailsWorker && addressId == otherWorker.addressId

    override fun run(): Flow<Response> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            uiService.getAddressDetails(
                sessionToken,
                addressId
            )
        }) {
            is NetworkCallResult.Success -> {
                // A null response and a null attributes field both lead to the Error branch below.
                val attributes = networkCallResult.response?.attributes
                if (attributes != null) {
                    emit(
                        Response.Success(
                            result = attributes
                        )
                    )
                } else {
                    emit(
                        Response.Error(
                            cause = InternalErrorInfo.NetworkErrorInfo(0, "Expected body attributes to be non-null.", false)
                        )
                    )
                }
            }
            is NetworkCallResult.Failure -> {
                emit(Response.Error(cause = networkCallResult.networkErrorInfo))
            }
            else -> {}
        }
    }

    class Factory(
        val uiService: UiService
    )

    sealed class Response {
        class Success(val result: LocationData) : Response()
        /**
         * The constructor takes the narrower NetworkErrorInfo, but cause is exposed as the general
         * InternalErrorInfo.
         */
        class Error(cause: InternalErrorInfo.NetworkErrorInfo) : Response() {
            val cause: InternalErrorInfo = cause
        }
    }
}
