package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.internal.network.CreateInquiryRequest
import com.jalrador.sdk2.inquiry.internal.network.CreateInquirySessionRequest
import com.jalrador.sdk2.inquiry.internal.network.InquiryAttributes
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun noBody() = InternalErrorInfo.NetworkErrorInfo(0, "Expected body to be non-null.", false)

/** Creates the inquiry the attributes describe and reports its id. */
class CreateInquiryWorker(
    val attributes: InquiryAttributes,
    val inquiryService: InquiryService
) : Worker<CreateInquiryWorker.Output> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is CreateInquiryWorker && attributes == otherWorker.attributes

    override fun run(): Flow<Output> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            inquiryService.createInquiry(attributes.sessionToken, CreateInquiryRequest.from(attributes))
        }) {
            is NetworkCallResult.Success -> {
                val response = networkCallResult.response
                emit(if (response != null) Output.InquiryCreated(response.data.id) else Output.ErrorOccurred(noBody()))
            }
            is NetworkCallResult.Failure -> emit(Output.ErrorOccurred(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(val inquiryService: InquiryService) {
        fun create(attributes: InquiryAttributes): CreateInquiryWorker = CreateInquiryWorker(attributes, inquiryService)
    }

    sealed class Output {
        class InquiryCreated(val inquiryId: String) : Output()
        class ErrorOccurred(val errorInfo: InternalErrorInfo) : Output()
    }
}

/**
 * Opens a session on the inquiry. An inquiry the server reports as expired can't take one; a
 * session answer without a token is an error.
 */
class CreateInquirySessionWorker(
    val inquiryId: String,
    val inquiryService: InquiryService
) : Worker<CreateInquirySessionWorker.Output> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is CreateInquirySessionWorker && inquiryId == otherWorker.inquiryId

    override fun run(): Flow<Output> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            inquiryService.createInquirySession(
                CreateInquirySessionRequest(CreateInquirySessionRequest.Data(), CreateInquirySessionRequest.Meta(inquiryId))
            )
        }) {
            is NetworkCallResult.Success -> {
                val response = networkCallResult.response
                val sessionToken = response?.meta?.sessionToken
                emit(
                    when {
                        response?.data?.attributes?.status == "expired" -> Output.InquiryExpired
                        sessionToken == null -> Output.Failed(noBody())
                        else -> Output.Loaded(sessionToken, null, InquirySessionConfig.Default)
                    }
                )
            }
            is NetworkCallResult.Failure -> emit(Output.Failed(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(val inquiryService: InquiryService) {
        fun create(inquiryId: String): CreateInquirySessionWorker = CreateInquirySessionWorker(inquiryId, inquiryService)
    }

    sealed class Output {
        data object InquiryExpired : Output()
        class Loaded(
            val sessionToken: String,
            val styles: StepStyle?,
            val inquirySessionConfig: InquirySessionConfig
        ) : Output()
        class Failed(val errorInfo: InternalErrorInfo) : Output()
    }
}

/** Updates the inquiry's session and reports the inquiry it stands on. */
class UpdateInquirySessionWorker(
    val sessionToken: String,
    val inquiryId: String,
    val inquirySessionConfig: InquirySessionConfig,
    val inquiryService: InquiryService
) : Worker<UpdateInquirySessionWorker.Output> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is UpdateInquirySessionWorker && inquiryId == otherWorker.inquiryId

    override fun run(): Flow<Output> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            inquiryService.updateInquirySession(sessionToken, inquiryId)
        }) {
            is NetworkCallResult.Success -> {
                val response = networkCallResult.response
                emit(
                    if (response != null) Output.Success(response.data.id, inquirySessionConfig)
                    else Output.Error(noBody())
                )
            }
            is NetworkCallResult.Failure -> emit(Output.Error(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(val inquiryService: InquiryService) {
        fun create(
            sessionToken: String,
            inquiryId: String,
            inquirySessionConfig: InquirySessionConfig
        ): UpdateInquirySessionWorker = UpdateInquirySessionWorker(sessionToken, inquiryId, inquirySessionConfig, inquiryService)
    }

    sealed class Output {
        class Success(val inquiryId: String, val inquirySessionConfig: InquirySessionConfig) : Output()
        class Error(val errorInfo: InternalErrorInfo) : Output()
    }
}

/**
 * Trades a one-time link code for the inquiry (the "inquiry" relationship) and the access token of
 * a session on it; an answer that lacks either means the code was not valid.
 */
class ExchangeOneTimeCodeWorker(
    val oneTimeLinkCode: String,
    val inquiryService: InquiryService
) : Worker<ExchangeOneTimeCodeWorker.Output> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is ExchangeOneTimeCodeWorker && oneTimeLinkCode == otherWorker.oneTimeLinkCode

    override fun run(): Flow<Output> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            inquiryService.exchangeOneTimeLinkCode(oneTimeLinkCode)
        }) {
            is NetworkCallResult.Success -> {
                val response = networkCallResult.response
                val accessToken = response?.meta?.accessToken
                val inquiryId = response?.data?.relationships?.get("inquiry")?.data?.id
                emit(
                    if (accessToken == null || inquiryId == null) {
                        Output.ErrorOccurred(InternalErrorInfo.InvalidOneTimeLinkCode)
                    } else {
                        Output.Success(accessToken, inquiryId, null, InquirySessionConfig.Default)
                    }
                )
            }
            is NetworkCallResult.Failure -> emit(Output.ErrorOccurred(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(val inquiryService: InquiryService) {
        fun create(oneTimeLinkCode: String): ExchangeOneTimeCodeWorker = ExchangeOneTimeCodeWorker(oneTimeLinkCode, inquiryService)
    }

    sealed class Output {
        class Success(
            val sessionToken: String,
            val inquiryId: String,
            val styles: StepStyle?,
            val inquirySessionConfig: InquirySessionConfig
        ) : Output()
        class ErrorOccurred(val errorInfo: InternalErrorInfo) : Output()
    }
}

/**
 * Keeps a ui step's components by session, inquiry and step, so a step restored from a snapshot
 * gets back the components it was showing.
 */
class UiStepSavedStateHelper {
    private val saved = mutableMapOf<Triple<String, String, String>, List<UiComponentConfig>>()

    fun saveComponentConfigs(
        sessionToken: String,
        inquiryId: String,
        stepName: String,
        components: List<UiComponentConfig>,
    ) {
        synchronized(saved) { saved[Triple(sessionToken, inquiryId, stepName)] = components }
    }

    fun componentConfigs(sessionToken: String, inquiryId: String, stepName: String): List<UiComponentConfig>? =
        synchronized(saved) { saved[Triple(sessionToken, inquiryId, stepName)] }
}

/** Reads back the components [UiStepSavedStateHelper] kept for the step; null when none were. */
class RestoreUiStepStateWorker(
    val sessionToken: String,
    val inquiryId: String,
    val stepName: String,
    val uiStepSavedStateHelper: UiStepSavedStateHelper
) : Worker<RestoreUiStepStateWorker.Output> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is RestoreUiStepStateWorker && inquiryId == otherWorker.inquiryId && stepName == otherWorker.stepName

    override fun run(): Flow<Output> = flow {
        emit(Output(uiStepSavedStateHelper.componentConfigs(sessionToken, inquiryId, stepName)))
    }

    class Factory(val uiStepSavedStateHelper: UiStepSavedStateHelper) {
        fun create(sessionToken: String, inquiryId: String, stepName: String): RestoreUiStepStateWorker =
            RestoreUiStepStateWorker(sessionToken, inquiryId, stepName, uiStepSavedStateHelper)
    }

    class Output(val uiComponentConfigs: List<UiComponentConfig>?)
}
