package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Handles a failure of the Amazon key successfully completed flow.
 * An [IOException] emits empty [Preferences]; any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.amazonKeySuccessfullyCompletedCatch(cause: Throwable) {
  // An empty emission makes every key read as absent, so readers fall back to defaults.
  if (cause is IOException) emit(emptyPreferences()) else throw cause
}
