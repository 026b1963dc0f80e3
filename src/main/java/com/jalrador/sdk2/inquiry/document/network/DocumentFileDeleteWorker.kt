package com.jalrador.sdk2.inquiry.document.network

import com.jalrador.sdk2.inquiry.document.DocumentFile
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Removes [documentFile] from the document it was uploaded to. */
class DocumentFileDeleteWorker(
    val sessionToken: String,
    val service: DocumentService,
    val documentFile: DocumentFile.Remote
) : Worker<DocumentFileDeleteWorker.Response> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is DocumentFileDeleteWorker && documentFile == otherWorker.documentFile

    override fun run(): Flow<Response> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            service.deleteFile(sessionToken, documentFile.documentId, documentFile.fileId)
        }) {
            is NetworkCallResult.Success -> emit(Response.Success)
            is NetworkCallResult.Failure -> emit(Response.Error(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(val service: DocumentService)

    sealed class Response {
        object Success : Response()
        class Error(val cause: InternalErrorInfo) : Response()
    }
}
