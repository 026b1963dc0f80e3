/*
 * Saves and reads the time the translation intro was last seen, as epoch milliseconds in a
 * Preferences DataStore. Reads return a Flow that yields 0 when the key is unset or the file
 * cannot be read, and the setter stamps the current clock. clear empties the whole store.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

class TranslationPreferencesDataStore(val context: Context) {

    object PreferencesKeys {
        val KEY_TRANSLATION_INTRO_LAST_SEEN = longPreferencesKey("translation_intro_last_seen")
    }

    /**
     * Removes every key in this store, so later reads yield 0.
     */
    suspend fun clear() {
        context.dataStore.edit {
            it.clear()
        }
    }

    fun getLastTranslationIntroSeenTime(): Flow<Long> {
        return context.dataStore.data
            .catch {
                // An IOException is replaced by empty preferences, so the flow emits 0 instead of
                // failing; any other error is rethrown.
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map { preference ->
                val introSeenTime = preference[PreferencesKeys.KEY_TRANSLATION_INTRO_LAST_SEEN] ?: 0L
                introSeenTime
            }
    }

    /**
     * Takes no argument and records System.currentTimeMillis() at the moment of the edit.
     */
    suspend fun setLastTranslationIntroSeenTime() {
        context.dataStore.edit { preference ->
                preference[PreferencesKeys.KEY_TRANSLATION_INTRO_LAST_SEEN] = System.currentTimeMillis()
        }
    }

    companion object {
        /**
         * A private Context extension, so the store is reached only through this class.
         */
        private val Context.dataStore by DataStoreUtil.dataStoreWithCorruptionHandler("translation_preferences_data_store")
    }
}
