package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Handles a failure of the battery level flow.
 * An [IOException] emits empty [Preferences]; any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.batteryLevelCatch(cause: Throwable) {
  // Only IOException is swallowed. Any other throwable, cancellation included, is rethrown
  // unchanged.
  if (cause is IOException) emit(emptyPreferences()) else throw cause
}
