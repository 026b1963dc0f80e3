package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.emptyPreferences

internal class BundeledDeliveriesFlowCatch : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Preferences>,
        e: Throwable
    ) {
        // An IOException is swallowed and replaced by one emptyPreferences() emission;
        // every other throwable is rethrown unchanged.
        when (e) {
            is IOException -> collector.emit(emptyPreferences())
            else -> throw e
        }
    }
}
