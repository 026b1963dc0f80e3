package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.emptyPreferences

internal class OffersAcceptedForShoppingAddItemAnywayFlowCatch : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Preferences>,
        e: Throwable
    ) {
        // An IOException yields one emptyPreferences() emission rather than an error;
        // any other throwable is rethrown unchanged.
        when (e) {
            is IOException -> collector.emit(emptyPreferences())
            else -> throw e
        }
    }
}
