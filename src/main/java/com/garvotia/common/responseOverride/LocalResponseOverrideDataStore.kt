/*
 * Keeps response-override rules as a set of JSON strings under one key in a Preferences DataStore.
 * `rulesFlow` reads that set, decodes each string into an `OverrideResponseRule` with Gson and
 * emits the list sorted by path. `addRule` adds one rule's JSON to the set, and `clear` empties
 * the store.
 */
package com.garvotia.common.responseOverride

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.emptyPreferences

class LocalResponseOverrideDataStore(val context: Context) :
    CoroutineScope {
        
    companion object {
        private const val DATA_STORE_FILE_LOCAL_RESPONSE_CONFIG = "local_response_config_store"

        private val Context.dataStore by DataStoreUtil.dataStoreWithCorruptionHandler(
            DATA_STORE_FILE_LOCAL_RESPONSE_CONFIG
        )
    }

    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job


    object PreferenceKeys {
        val OVERRIDE_RESPONSE_RULES = stringSetPreferencesKey("override_response_rules")
    }

    /**
     * An IOException while reading is replaced by empty preferences, so the flow emits an empty
     * list. Any other read error is rethrown.
     */
    val rulesFlow: Flow<List<OverrideResponseRule>> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { prefs ->
            prefs[PreferenceKeys.OVERRIDE_RESPONSE_RULES]
                .orEmpty()
                .map { configResult: String ->
                    Gson().fromJson<OverrideResponseRule>(
                        configResult,
                        object : TypeToken<OverrideResponseRule>() {}.type
                    )
                }
                .sorted()
        }
        .catch { exception ->
            if (exception is ClassCastException) {
                // A ClassCastException during decoding emits one empty list, and then the flow
                // completes with no further updates.
                emit(listOf())
            }
        }

    suspend fun addRule(rule: OverrideResponseRule) {
        context.dataStore.edit { prefs ->
            PreferenceKeys.OVERRIDE_RESPONSE_RULES.let { key ->
                val configs = prefs[key].orEmpty()
                // Adding to a set means a rule whose JSON matches a stored one is not kept twice.
                configs + Gson().toJson(rule)
            }.also { result ->
                prefs[PreferenceKeys.OVERRIDE_RESPONSE_RULES] = result
            }
        }
    }

    suspend fun clear() {
        context.dataStore.edit {
            // This removes every key in this DataStore file, not only the rules key.
            it.clear()
        }
    }



}
