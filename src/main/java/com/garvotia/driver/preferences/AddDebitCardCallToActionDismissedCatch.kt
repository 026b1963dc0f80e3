package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Handles a failure of the add debit card call to action dismissed flow.
 * An [IOException] emits empty [Preferences]; any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.addDebitCardCallToActionDismissedCatch(cause: Throwable) {
  // Read errors become empty Preferences so collectors keep running. Cancellation and other errors
  // still propagate.
  if (cause is IOException) emit(emptyPreferences()) else throw cause
}
