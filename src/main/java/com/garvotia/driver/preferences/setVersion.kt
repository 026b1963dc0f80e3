/*
 * Writes AppDataStore.runningVersion() into these preferences under the VERSION key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setVersion() = set(AppDataStore.PreferenceKeys.VERSION, AppDataStore.runningVersion())
