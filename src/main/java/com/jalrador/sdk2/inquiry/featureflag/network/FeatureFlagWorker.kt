package com.jalrador.sdk2.inquiry.featureflag.network

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.featureflag.FeatureFlagManager
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.core.enqueueRetriableRequestWithRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Loads the session's feature flags into the [FeatureFlagManager]. */
class FeatureFlagWorker(
    val sessionToken: String,
    val featureFlagService: FeatureFlagService,
    val featureFlagManager: FeatureFlagManager,
) : Worker<FeatureFlagWorker.Output> {

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is FeatureFlagWorker && sessionToken == otherWorker.sessionToken

    override fun run(): Flow<Output> = flow {
        when (val networkCallResult = enqueueRetriableRequestWithRetry {
            featureFlagService.featureFlags(sessionToken)
        }) {
            is NetworkCallResult.Success -> {
                featureFlagManager.store(networkCallResult.response.orEmpty())
                emit(Output.Success)
            }
            is NetworkCallResult.Failure -> emit(Output.Error(networkCallResult.networkErrorInfo))
        }
    }

    class Factory(
        val featureFlagService: FeatureFlagService,
        val featureFlagManager: FeatureFlagManager,
    ) {
        fun create(sessionToken: String): FeatureFlagWorker =
            FeatureFlagWorker(sessionToken, featureFlagService, featureFlagManager)
    }

    sealed class Output {
        data object Success : Output()
        class Error(val errorInfo: InternalErrorInfo) : Output()
    }
}
