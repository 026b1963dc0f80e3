/*
 * Shaped as a Flow catch handler for Preferences: an IOException becomes emitted empty
 * Preferences, so collectors still receive a value; anything else is rethrown.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal val deliveryCodeCompletedDeliveryIdsCatch: suspend FlowCollector<Preferences>.(
    exception: Throwable
) -> Unit = {
    if (it is IOException) emit(emptyPreferences()) else throw it
}
