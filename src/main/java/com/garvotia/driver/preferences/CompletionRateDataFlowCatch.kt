package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import unnamed.JsonLogicResult

internal class CompletionRateDataFlowCatch : suspend (FlowCollector<MutablePreferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<MutablePreferences>,
        e: Throwable
    ) {
        // Only IOException is absorbed, by emitting JsonLogicResult.createEmpty() instead; any
        // other throwable propagates to the collector's caller.
        when (e) {
            is IOException -> collector.emit(JsonLogicResult.createEmpty())
            else -> throw e
        }
    }
}
