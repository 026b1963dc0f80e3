package com.jalrador.sdk2.inquiry.document.network

import com.jalrador.sdk2.inquiry.document.DocumentFile
import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackModeManager
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollector
import com.jalrador.sdk2.inquiry.ui.network.ComponentParam
import com.jalrador.sdk2.inquiry.ui.network.TransitionInquiryRequest
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Ends the document step: transitions the inquiry from [fromStep], answering [fromComponent] with
 * the id of the document the uploaded [documents] belong to. The inquiry's next step is read
 * afterwards by the parent workflow.
 */
class DocumentSubmitWorker(
    val sessionToken: String,
    val service: InquiryService,
    val inquiryId: String,
    val fromStep: String,
    val fromComponent: String,
    val fallbackModeManager: FallbackModeManager,
    val dataCollector: DataCollector,
    val documents: List<DocumentFile>
) : Worker<DocumentSubmitWorker.Response> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is DocumentSubmitWorker && inquiryId == otherWorker.inquiryId && fromStep == otherWorker.fromStep &&
            documents == otherWorker.documents

    override fun run(): Flow<Response> = flow {
        val documentId = documents.filterIsInstance<DocumentFile.Remote>().firstOrNull()?.documentId
        if (documentId == null) {
            emit(Response.Error(InternalErrorInfo.UnknownErrorInfo("No uploaded document to submit.")))
            return@flow
        }
        val request = TransitionInquiryRequest(
            data = TransitionInquiryRequest.Data(
                TransitionInquiryRequest.Attributes(mapOf(fromComponent to ComponentParam.ComponentString(documentId)))
            ),
            meta = TransitionInquiryRequest.Meta(fromStep = fromStep)
        )
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            service.transition(sessionToken, inquiryId, request)
        }) {
            is NetworkCallResult.Success -> emit(Response.Success)
            is NetworkCallResult.Failure -> emit(Response.Error(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(
        val service: InquiryService,
        val fallbackModeManager: FallbackModeManager,
        val dataCollector: DataCollector
    )

    sealed class Response {
        object Success : Response()
        class Error(val cause: InternalErrorInfo) : Response()
    }
}
