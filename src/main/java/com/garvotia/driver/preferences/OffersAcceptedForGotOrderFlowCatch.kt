package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import unnamed.JsonLogicResult

internal class OffersAcceptedForGotOrderFlowCatch : suspend (FlowCollector<MutablePreferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<MutablePreferences>,
        e: Throwable
    ) {
        // Only IOException is turned into a JsonLogicResult.createEmpty() emission; anything else
        // is rethrown so it still reaches callers.
        when (e) {
            is IOException -> collector.emit(JsonLogicResult.createEmpty())
            else -> throw e
        }
    }
}
