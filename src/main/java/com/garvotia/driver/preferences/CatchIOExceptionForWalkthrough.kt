package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Emits empty Preferences when given an IOException, so a failed read looks like no stored values;
 * any other Throwable is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.catchIOExceptionForWalkthrough(
    exception: Throwable
) {
    if (exception is IOException) emit(emptyPreferences())
    else throw exception
}
