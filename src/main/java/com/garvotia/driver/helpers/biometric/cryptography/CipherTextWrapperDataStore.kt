/*
 * Keeps a ciphertext and its initialization vector as Base64 strings in a Preferences DataStore
 * tied to the Context, and exposes each as a Flow of decoded bytes. Each setter writes one key in
 * its own edit, so storing both takes two calls, and clear removes both. Readers replace an
 * IOException with empty preferences and emit null when a key is missing.
 */
package com.garvotia.driver.helpers.biometric.cryptography

import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class CipherTextWrapperDataStore(
    val context: Context
) {
    companion object {
        /**
         * Declared in the companion, so every instance of this class uses the one delegate for
         * this file name.
         */
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithCorruptionHandler("ciphertext_wrapper_data_store")
    }

    object PreferencesKeys {
        val KEY_CIPHERTEXT = stringPreferencesKey("ciphertext")
        val KEY_INITIALIZATION_VECTOR = stringPreferencesKey("initializationVector")
    }

    suspend fun clear() {
        // This empties the whole store, not only the two keys below.
        context.dataStore.edit { it.clear() }
    }

    fun getCipherText(): Flow<ByteArray?> = context.dataStore.data
        // Unreadable store falls back to empty preferences
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                // Any other failure is rethrown to the collector.
                throw exception
            }
        }
        .map {
            // Decoding runs after the catch, so malformed Base64 throws IllegalArgumentException
            // straight to the collector.
            it[PreferencesKeys.KEY_CIPHERTEXT]?.let { value -> Base64.decode(value, Base64.DEFAULT) }
        }

    fun getInitializationVector(): Flow<ByteArray?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map {
            // The key is absent before the first set call, after clear(), and on the IOException
            // fallback; then null is emitted.
            it[PreferencesKeys.KEY_INITIALIZATION_VECTOR]?.let { value -> Base64.decode(value, Base64.DEFAULT) }
        }

    /**
     * Each setter commits on its own, so between the two calls a reader can see the new ciphertext
     * next to the old vector.
     */
    suspend fun setCipherText(cipherText: ByteArray) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.KEY_CIPHERTEXT] =
                Base64.encodeToString(cipherText, Base64.DEFAULT)
        }
    }

    suspend fun setInitializationVector(initializationVector: ByteArray) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.KEY_INITIALIZATION_VECTOR] =
                Base64.encodeToString(initializationVector, Base64.DEFAULT)
        }
    }
}
