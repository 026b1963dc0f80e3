/*
 * Keeps a reap streak in a Preferences DataStore: a JSON map from offer id to whether the user
 * acted on it, a reap count and a display flag. trackOffers compares each new offer list with the
 * stored map and adds offers that vanished without being acted on to the count, while actOnOffer
 * marks an offer and resets the count. The read-modify-write methods run under one Mutex, so they
 * do not interleave within a store instance. observeReapStreak streams the stored count as it
 * changes.
 */
package com.garvotia.driver.tasks.reapStreak

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvotia.common.util.DataStoreUtil
import com.garvotia.data.entities.Offer
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val KEY_TRACKED_OFFERS = "tracked_offers"
private const val KEY_REAP_COUNT = "reap_count"
private const val KEY_NEEDS_DISPLAY = "needs_display"
private const val TAG = "REAPS"

class TrackedOfferStore(private val context: Context) {

    private val mutex = Mutex()
    private val trackedOffers = stringPreferencesKey(KEY_TRACKED_OFFERS)
    private val reapCount = intPreferencesKey(KEY_REAP_COUNT)
    private val needsDisplay = booleanPreferencesKey(KEY_NEEDS_DISPLAY)
    /**
     * Gson needs the full generic type to parse the JSON as a String-to-Boolean map.
     */
    private val mapType = object : TypeToken<Map<String, Boolean>>() {}.type

    /**
     * Puts all three values back to their start state: empty map, zero count, no display.
     */
    @ExposeForTestSpy("reset")
    private suspend fun _resetForTest() {
        context.dataStore.edit { prefs ->
            prefs[trackedOffers] = "{}"
            prefs[reapCount] = 0
            prefs[needsDisplay] = false
        }
    }

    suspend fun actOnOffer(id: String) {
        mutex.withLock {
            context.dataStore.edit { prefs ->
                val json = prefs[trackedOffers]
                @Suppress("UNCHECKED_CAST")
                val offers = (if (json != null) Gson().fromJson<Any>(json, mapType) as MutableMap<String, Boolean> else null) ?: mutableMapOf()
                // An id marked true is not counted when it later leaves the list, even if it was
                // never tracked before.
                offers[id] = true
                prefs[trackedOffers] = Gson().toJson(offers)

                // Acting on any offer ends the streak and clears the display flag.
                prefs[reapCount] = 0
                prefs[needsDisplay] = false
            }
        }
    }

    suspend fun trackOffers(currentOffers: List<Offer>, callback: suspend (Int, Boolean) -> Unit) {
        var count = 0
        val reapedThisRun: Map<String, Boolean>
        mutex.withLock {
            val offerIds = currentOffers.map { it.id }
            var offers = mutableMapOf<String, Boolean>()

            // Only the first snapshot is read, so the count and map below are based on the values
            // at this moment.
            val prefs = context.dataStore.data.firstOrNull()
            if (prefs != null) { // null preferences means empty data store
                prefs[trackedOffers]
                    .let { it ?: "{}" }
                    .also {
                        count = prefs[reapCount]
                            .let { it ?: 0 }

                        offers = Gson()
                            .fromJson(it, mapType)
                    }
            }

            // Identify offers that were reaped
            val reaped = offers.keys.filter { it !in offerIds }
            // only treat an offer as a reap if the user didn't indicate interest in it
            reapedThisRun = offers.filter {
                // Example: stored {a=false, b=true} with current list [c] gives reaped [a, b] and
                // reapedThisRun {a=false}, so the count rises by 1 and the saved map becomes
                // {c=false}.
                reaped.contains(it.key) && !it.value
            }

            count += reapedThisRun.size

            // Track new offers as not yet acted on
            val newOffers = offerIds.filter { it !in offers.keys }

            newOffers.forEach { offers[it] = false }

            // Remove reaped offers
            reaped.forEach { offers.remove(it) }

            context.dataStore.edit { prefs ->
                prefs[trackedOffers] = Gson().toJson(offers)
                prefs[reapCount] = count
            }
        }
        // The callback runs after the lock is released, so it can call other locked methods here
        // such as setNeedsDisplay without deadlocking, because Mutex is not reentrant.
        callback(count, reapedThisRun.isNotEmpty())
    }

    fun observeReapStreak(): Flow<Int> = flow {
        context.dataStore.data
            .collect { prefs ->
                val count = prefs[reapCount] ?: 0
                // Emits on every DataStore change, even when the count is unchanged, and emits 0
                // while no count is stored.
                emit(count)
            }
    }

    suspend fun isDisplayNeeded(): Boolean = mutex.withLock {
        context.dataStore.data
            .firstOrNull()
            ?.get(needsDisplay)
            .let {
                // An unset flag counts as false.
                it ?: false
            }
    }

    suspend fun setNeedsDisplay(isNeeded: Boolean) {
        mutex.withLock {
            context.dataStore.edit {
                it[needsDisplay] = isNeeded
            }
        }
    }

    suspend fun clearReapStreak() {
        mutex.withLock {
            // Resets the count and flag but keeps the tracked offer map.
            context.dataStore.edit { prefs ->
                prefs[reapCount] = 0
                prefs[needsDisplay] = false
            }
        }
    }

    companion object {
        /**
         * Declared in the companion, so all store instances use this one delegated DataStore for
         * the file.
         */
        private val Context.dataStore: DataStore<Preferences>
        by DataStoreUtil.dataStoreWithCorruptionHandler("reap_streak_store")
    }
}
