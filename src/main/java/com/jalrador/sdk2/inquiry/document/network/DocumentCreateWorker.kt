package com.jalrador.sdk2.inquiry.document.network

import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Creates the document of the step (of [kind], holding at most [documentFileLimit] files) and reports its id. */
class DocumentCreateWorker(
    val sessionToken: String,
    val service: DocumentService,
    val kind: String?,
    val documentFileLimit: Int?,
    val fieldKeyDocument: String?
) : Worker<DocumentCreateWorker.Response> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is DocumentCreateWorker && sessionToken == otherWorker.sessionToken &&
            kind == otherWorker.kind && fieldKeyDocument == otherWorker.fieldKeyDocument

    override fun run(): Flow<Response> = flow {
        val request = mapOf(
            "data" to mapOf(
                "type" to "document",
                "attributes" to mapOf(
                    "kind" to kind,
                    "fileLimit" to documentFileLimit,
                    "fieldKeyDocument" to fieldKeyDocument,
                )
            )
        )
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            service.createDocument(sessionToken, request)
        }) {
            is NetworkCallResult.Success -> {
                val response = networkCallResult.response
                emit(
                    if (response != null) Response.Success(response.data.id)
                    else Response.Error(InternalErrorInfo.NetworkErrorInfo(0, "Expected body to be non-null.", false))
                )
            }
            is NetworkCallResult.Failure -> emit(Response.Error(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(val service: DocumentService)

    sealed class Response {
        class Success(val documentId: String) : Response()
        class Error(val cause: InternalErrorInfo) : Response()
    }
}
