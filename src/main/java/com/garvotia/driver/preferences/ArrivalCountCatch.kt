package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Handles a failure of the arrival count flow.
 * An [IOException] emits empty [Preferences]; any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.arrivalCountCatch(cause: Throwable) {
  // Only IOException is absorbed here. Every other failure, including cancellation, ends the flow.
  if (cause is IOException) emit(emptyPreferences()) else throw cause
}
