package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Reads the inquiry again and reports the state of the step it stands at. */
class PollingWorker(
    val sessionToken: String,
    val inquiryId: String,
    val pollingMode: PollingMode,
    val inquirySessionConfig: InquirySessionConfig,
    val canReuseWorkflow: Boolean,
    val inquiryService: InquiryService
) : Worker<PollingWorker.Output> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is PollingWorker && inquiryId == otherWorker.inquiryId

    override fun run(): Flow<Output> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            inquiryService.checkInquiry(sessionToken, inquiryId)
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
            pollingMode: PollingMode,
            inquirySessionConfig: InquirySessionConfig,
            canReuseWorkflow: Boolean
        ): PollingWorker =
            PollingWorker(sessionToken, inquiryId, pollingMode, inquirySessionConfig, canReuseWorkflow, inquiryService)
    }

    sealed class Output {
        class Success(val nextState: InquiryState) : Output()
        class Error(val errorInfo: InternalErrorInfo) : Output()
    }
}
