package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.emptyPreferences

internal class OffersAcceptedForGotOrderFlowCatch : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Preferences>,
        e: Throwable
    ) {
        // Only IOException is turned into a emptyPreferences() emission; anything else
        // is rethrown so it still reaches callers.
        when (e) {
            is IOException -> collector.emit(emptyPreferences())
            else -> throw e
        }
    }
}
