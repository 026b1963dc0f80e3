package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import com.jalrador.sdk2.inquiry.ui.network.TransitionInquiryRequest
import com.jalrador.sdk2.inquiry.ui.network.UiStepData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends a finished step's answer to the server and reports the state of the step the server
 * moved the inquiry to.
 */
class TransitionWorker(
    val sessionToken: String,
    val inquiryId: String,
    val inquirySessionConfig: InquirySessionConfig,
    val transitionData: StepData,
    val inquiryService: InquiryService
) : Worker<TransitionWorker.Output> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is TransitionWorker && inquiryId == otherWorker.inquiryId &&
            transitionData == otherWorker.transitionData

    override fun run(): Flow<Output> = flow {
        val request = when (val data = transitionData) {
            is UiStepData -> TransitionInquiryRequest(
                data = TransitionInquiryRequest.Data(TransitionInquiryRequest.Attributes(data.componentParams)),
                meta = TransitionInquiryRequest.Meta(fromStep = data.stepName)
            )
            else -> {
                emit(Output.Error(InternalErrorInfo.UnknownErrorInfo("No transition request for ${data.javaClass.simpleName}.")))
                return@flow
            }
        }
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            inquiryService.transition(sessionToken, inquiryId, request)
        }) {
            is NetworkCallResult.Success -> {
                val response = networkCallResult.response
                if (response != null) {
                    emit(Output.Success(response.toNextState(sessionToken, inquirySessionConfig)))
                } else {
                    emit(Output.Error(InternalErrorInfo.NetworkErrorInfo(0, "Expected body to be non-null.", false)))
                }
            }
            is NetworkCallResult.Failure -> emit(Output.Error(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(
        val inquiryService: InquiryService
    ) {
        fun create(
            sessionToken: String,
            inquiryId: String,
            inquirySessionConfig: InquirySessionConfig,
            transitionData: StepData
        ): TransitionWorker = TransitionWorker(sessionToken, inquiryId, inquirySessionConfig, transitionData, inquiryService)
    }

    sealed class Output {
        class Success(val nextState: InquiryState) : Output()
        class Error(val errorInfo: InternalErrorInfo) : Output()
    }
}
