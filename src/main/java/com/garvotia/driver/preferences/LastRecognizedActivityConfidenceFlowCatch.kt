/*
 * Handles a preferences read failure: an IOException yields empty preferences, so any stored
 * confidence value reads as missing.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.emptyPreferences

internal suspend fun FlowCollector<Preferences>.handleLastRecognizedActivityConfidenceReadError(e: Throwable) {
    // Anything other than an IOException is rethrown, so only storage read problems are masked.
    when (e) {
        is IOException -> emit(emptyPreferences())
        else -> throw e
    }
}
