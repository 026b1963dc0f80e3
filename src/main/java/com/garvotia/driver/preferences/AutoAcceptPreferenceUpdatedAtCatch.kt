package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Handles a failure of the auto-accept preference updated-at flow.
 * An [IOException] emits empty [Preferences]; any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.autoAcceptPreferenceUpdatedAtCatch(cause: Throwable) {
  // Emitting empty Preferences keeps the flow alive after read errors, while other failures still
  // propagate.
  if (cause is IOException) emit(emptyPreferences()) else throw cause
}
