package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Only IOException is absorbed; every other throwable, cancellation included, is rethrown
 * unchanged and ends the flow.
 */
private suspend fun FlowCollector<Preferences>.handleThankDinerForTipDeliveryIdError(e: Throwable) {
    // Similar to the other error handler, if an I/O error occurs, we'll emit an empty preference
    // set and continue
    val mutablePreferences = when (e) {
        is IOException -> emptyPreferences()
        else -> throw e
    }
    emit(mutablePreferences)
}
