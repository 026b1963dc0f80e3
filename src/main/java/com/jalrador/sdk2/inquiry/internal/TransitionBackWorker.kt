package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.internal.network.TransitionBackRequest
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Asks the server to go back from fromStep and reports the state of the step it went back to. */
class TransitionBackWorker(
    val sessionToken: String,
    val inquiryId: String,
    val fromStep: String,
    val inquirySessionConfig: InquirySessionConfig,
    val inquiryService: InquiryService
) : Worker<TransitionBackWorker.Output> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is TransitionBackWorker && inquiryId == otherWorker.inquiryId && fromStep == otherWorker.fromStep

    override fun run(): Flow<Output> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            inquiryService.transitionBack(sessionToken, inquiryId, TransitionBackRequest(TransitionBackRequest.Meta(fromStep)))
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
            fromStep: String,
            inquirySessionConfig: InquirySessionConfig
        ): TransitionBackWorker = TransitionBackWorker(sessionToken, inquiryId, fromStep, inquirySessionConfig, inquiryService)
    }

    sealed class Output {
        class Success(val nextState: InquiryState) : Output()
        class Error(val errorInfo: InternalErrorInfo) : Output()
    }
}
