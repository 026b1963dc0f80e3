package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Read failures (IOException) emit emptyPreferences(); anything else is rethrown
 * unchanged.
 */
private suspend fun FlowCollector<Preferences>.rejectStreakDisplayedCatch(e: Throwable) = if (e is IOException) emit(emptyPreferences()) else throw e
