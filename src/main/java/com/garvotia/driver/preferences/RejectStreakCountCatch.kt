package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * On IOException collectors get emptyPreferences(); every other Throwable is rethrown.
 */
private suspend fun FlowCollector<Preferences>.rejectStreakCountCatch(e: Throwable) = if (e is IOException) emit(emptyPreferences()) else throw e
