package com.jalrador.sdk2.inquiry.document.network

import com.jalrador.sdk2.inquiry.document.DocumentFile
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Reads the files already uploaded to the document [documentId] names (a review restored from an earlier session). */
class DocumentLoadWorker(
    val sessionToken: String,
    val service: DocumentService,
    val documentId: String
) : Worker<DocumentLoadWorker.Response> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is DocumentLoadWorker && documentId == otherWorker.documentId

    override fun run(): Flow<Response> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            service.getDocument(sessionToken, documentId)
        }) {
            is NetworkCallResult.Success -> {
                val response = networkCallResult.response
                emit(
                    if (response != null) {
                        Response.Success(
                            response.included.orEmpty().mapNotNull { file ->
                                ((file as? Map<*, *>)?.get("id") as? String)?.let { DocumentFile.Remote(documentId, it) }
                            }
                        )
                    } else {
                        Response.Error(InternalErrorInfo.NetworkErrorInfo(0, "Expected body to be non-null.", false))
                    }
                )
            }
            is NetworkCallResult.Failure -> emit(Response.Error(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(val service: DocumentService)

    sealed class Response {
        class Success(val documentFiles: List<DocumentFile.Remote>) : Response()
        class Error(val cause: InternalErrorInfo) : Response()
    }
}
