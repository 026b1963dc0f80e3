/*
 * Builds property delegates that give a Context a Preferences DataStore which, when its file is
 * corrupt, reports the failure to degradedPerformanceUtil and starts over with empty preferences.
 * The second builder also copies a named SharedPreferences file into the store through a
 * migration. degradedPerformanceUtil is shared mutable state read inside the handler at the moment
 * corruption is hit, so it must be set before then or the report is skipped.
 */
package com.garvotia.common.util

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.garvotia.common.exceptions.DataStoreFileCorruptException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import kotlin.properties.ReadOnlyProperty

object DataStoreUtil {
    /**
     * Left null, a corrupt file is still replaced with empty preferences, but nothing is recorded.
     */
    var degradedPerformanceUtil: DegradedPerformanceUtil? = null

    fun dataStoreWithCorruptionHandler(
        name: String
    ): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(
        name = name,
        corruptionHandler = ReplaceFileCorruptionHandler { cause ->
            degradedPerformanceUtil?.recordException(DataStoreFileCorruptException(name, cause))
            // Returning empty preferences means every value in the unreadable file is lost.
            emptyPreferences()
        }
    )

    fun dataStoreWithSharedPreferencesMigrationAndCorruptionHandler(
        name: String,
        getMigrationSharedPreferencesNameCallback: (context: Context) -> String
    ): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(
        name = name,
        corruptionHandler = ReplaceFileCorruptionHandler { cause ->
            degradedPerformanceUtil?.recordException(DataStoreFileCorruptException(name, cause))
            emptyPreferences()
        },
        produceMigrations = { context: Context ->
            return@preferencesDataStore migrationsFor(getMigrationSharedPreferencesNameCallback, context)
        }
    )

    private fun migrationsFor(
        getMigrationSharedPreferencesNameCallback: (context: Context) -> String,
        it: Context
    ): List<DataMigration<Preferences>> {
        // The callback gets the context passed to produceMigrations, so the SharedPreferences name
        // can depend on it.
        val migrationSharedPreferencesName = getMigrationSharedPreferencesNameCallback(it)
        return listOf(
            SharedPreferencesMigration(
                it,
                migrationSharedPreferencesName
            )
        )
    }
}
