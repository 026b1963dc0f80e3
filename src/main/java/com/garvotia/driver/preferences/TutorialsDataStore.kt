/*
 * Keeps the tutorial position (content type, group id, module id and page) as string preferences
 * in one DataStore reached through the Context. Each setter writes one key in its own edit call.
 * Each flow maps the shared data stream to one key, so a write to that key reaches anyone
 * collecting its flow.
 */
package com.garvotia.driver.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.emptyPreferences

/**
 * The context is used only to reach the private dataStore extension, so every instance with any
 * Context goes through the same delegate.
 */
class TutorialsDataStore(val context: Context) {

    /**
     * Removes every key in this store, so all four flows then emit null.
     */
    suspend fun clearTutorialStore() {
        context.dataStore.edit { it.clear() }
    }

    /**
     * Only this key is overwritten; the other keys keep their values, and writing the same string
     * again leaves the stored value unchanged.
     */
    suspend fun setContentType(contentType: String) {
        context.dataStore.edit {
            it[PreferencesKeys.CONTENT_TYPE] = contentType
        }
    }

    /**
     * A read IOException is replaced by the emptyPreferences() value so the flow keeps
     * going; any other error is rethrown. The other flows do the same.
     */
    val contentTypeFlow: Flow<String?> =
        context.dataStore.data
            .catch { e ->
                if (e is IOException) emit(emptyPreferences()) else throw e
            }
            .map { it[PreferencesKeys.CONTENT_TYPE] }

    suspend fun setGroupId(groupId: String) {
        context.dataStore.edit {
            it[PreferencesKeys.GROUP_ID] = groupId
        }
    }

    val groupIdFlow: Flow<String?> =
        context.dataStore.data
            .catch { e ->
                if (e is IOException) emit(emptyPreferences()) else throw e
            }
            .map { it[PreferencesKeys.GROUP_ID] }

    suspend fun setModuleId(moduleId: String) {
        context.dataStore.edit {
            it[PreferencesKeys.MODULE_ID] = moduleId
        }
    }

    val moduleIdFlow: Flow<String?> =
        context.dataStore.data
            .catch { e ->
                if (e is IOException) emit(emptyPreferences()) else throw e
            }
            .map { it[PreferencesKeys.MODULE_ID] }

    val pageFlow: Flow<String?> =
        context.dataStore.data
            .catch { e ->
                if (e is IOException) emit(emptyPreferences()) else throw e
            }
            .map { it[PreferencesKeys.PAGE] }

    companion object {
        /**
         * The util is given "tutorial_data_store" and a lambda that ignores its argument and
         * always returns "tutorial_prefs".
         */
        private val Context.dataStore: DataStore<Preferences> by
            DataStoreUtil.dataStoreWithSharedPreferencesMigrationAndCorruptionHandler("tutorial_data_store") { _ ->
                "tutorial_prefs"
            }
    }

    /**
     * Stored entries are looked up by these name strings, so renaming one makes values already
     * saved under the old name unreadable.
     */
    object PreferencesKeys {
        val MODULE_ID: Preferences.Key<String> = stringPreferencesKey("module_id")
        val GROUP_ID: Preferences.Key<String> = stringPreferencesKey("group_id")
        val CONTENT_TYPE: Preferences.Key<String> = stringPreferencesKey("content_type")
        val PAGE: Preferences.Key<String> = stringPreferencesKey("page")
    }
}
