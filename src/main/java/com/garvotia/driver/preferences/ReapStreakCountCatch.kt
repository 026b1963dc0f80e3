package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * An IOException emits emptyPreferences() so collectors keep going; other errors
 * propagate.
 */
private suspend fun FlowCollector<Preferences>.reapStreakCountCatch(e: Throwable) = if (e is IOException) emit(emptyPreferences()) else throw e
