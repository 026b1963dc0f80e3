/*
 * Persists a checked flag per diner UUID in one Preferences DataStore shared by every instance,
 * migrating an older SharedPreferences file on first access. Reads return a Flow that turns each
 * preferences snapshot into the flag for one diner. Writes and clears are suspending edits. A
 * callback form of clear runs the suspending clear in a cancelable job and reports back on the
 * main thread.
 */
package com.garvotia.driver.tasks.sgo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.garvotia.common.util.Cancelable
import com.garvotia.common.util.JavaCoroutineHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException
import java.util.LinkedHashMap

class MealChecklistDataStore(
    val context: Context
){
    companion object {
        const val DINER_UUID_PREFIX = "DINER_UUID_"

        private val Context.dataStore:DataStore<Preferences> by preferencesDataStore(
                name = "meal_checklist_data_store",
                produceMigrations = { context ->
                    // Since we're migrating from SharedPreferences, add a migration based on the
                    // SharedPreferences name
                    listOf(SharedPreferencesMigration(context, "meals_checklist_prefs"))
                }
        )

        /**
         * Shared by all instances. Access is synchronized on the map itself, so each diner UUID
         * gets one key object that is then reused.
         */
        private val cachedKeys = LinkedHashMap<String, Preferences.Key<Boolean>>()
    }

    private fun getKey(dinerUuid: String): Preferences.Key<Boolean> {
        // For example, diner UUID abc123 maps to the boolean key DINER_UUID_abc123.
        return synchronized(cachedKeys) { cachedKeys.getOrPut(dinerUuid) { booleanPreferencesKey(DINER_UUID_PREFIX + dinerUuid) } }
    }

    suspend fun clear(){
        context.dataStore.edit {
            it.clear()
        }
    }

    fun isDeliveryItemChecked(dinerUuid: String): Flow<Boolean> {
        return context.dataStore.data
                .catch { exception ->
                    // dataStore.data throws an IOException when an error is encountered when reading data
                    if (exception is IOException) {
                        // Emitting empty preferences makes every diner read as unchecked instead
                        // of ending the flow with an error.
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }
                .map { preferences ->
                    val isChecked = preferences[getKey(dinerUuid)]
                    // A diner that was never saved has no entry and reads as false.
                    isChecked ?: false
                }
    }

    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun saveDeliveryItemChecked(dinerUuid: String, checked: Boolean){
        context.dataStore.edit {
            it[getKey(dinerUuid)] = checked
        }
    }

    fun clear(callback:(Unit) -> Unit): Cancelable = JavaCoroutineHelper.launchCancelableJob {
        clear()

        // The callback runs only after clear has finished, and it is switched to the main thread.
        withContext(Dispatchers.Main) {
            callback(Unit)
        }
    }
}
