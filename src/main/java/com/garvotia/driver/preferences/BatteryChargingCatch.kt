package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Handles a failure of the battery charging flow.
 * An [IOException] emits empty [Preferences]; any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.batteryChargingCatch(cause: Throwable) {
  // With empty Preferences every key is missing, so collectors see defaults instead of failing.
  if (cause is IOException) emit(emptyPreferences()) else throw cause
}
