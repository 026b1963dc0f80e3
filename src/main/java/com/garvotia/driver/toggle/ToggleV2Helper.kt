/*
 * Copies the on/off state of every SessionBaseToggle into an in-memory data store and loads it
 * back again. persistToggleState takes a snapshot of each session toggle's name and current state
 * and hands the whole map to the store. retrieveToggleState reads the map and pushes a stored
 * value into each session toggle. The companion functions register filters on the global
 * InMemoryToggleCache.
 */
package com.garvotia.driver.toggle

import com.garvotia.data.entities.Driver
import com.garvotia.data.stores.InMemoryStoreToggleDataStore
import com.garvotia.driver.analytics.AttestationAnalyticsHelper
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.featureV2.DeviceAttestation
import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle
import com.garvotia.toggles.InMemoryToggleCache
import com.garvotia.toggles.Toggles
import com.garvotia.toggles.filters.ContractorsOnlyFilter
import com.garvotia.toggles.filters.CourierIdIncludedFilter
import com.garvotia.toggles.filters.VersionFilter
import dagger.Lazy

class ToggleV2Helper(
    private val dataStore: InMemoryStoreToggleDataStore,
    private val attestationToggle: DeviceAttestation,
    private val attestationAnalyticsHelper: Lazy<AttestationAnalyticsHelper>
) {
    suspend fun persistToggleState() {
        // When two session toggles share a name, associate keeps the value of the later one in the
        // collection.
        Toggles.collection.filterIsInstance<SessionBaseToggle>().associate { toggle ->
            return@associate toggle.name to toggle.isFeatureOn()
        }.run { dataStore.syncToggleValues(this) }

        if (attestationToggle.isFeatureOn()) {
            // Through Lazy, the analytics helper is only obtained when attestation is on.
            attestationAnalyticsHelper.get().logInitialization()
        }
    }

    suspend fun retrieveToggleState() {
        val storedToggles = dataStore.readToggleValues()
        Toggles.collection.forEach { toggle ->
            if (toggle is SessionBaseToggle) {
                // A toggle with no stored entry, such as one added after the last persist, is set
                // to false.
                toggle.updateStoreValue(storedToggles.getOrDefault(toggle.name, false))
            }
        }
    }

    companion object {

        @JvmStatic
        suspend fun initializeOverrides(appDataStore: AppDataStore) {
        }

        /**
         * The driver counts as a contractor exactly when isEmployee is false.
         */
        @JvmStatic
        fun initializeGlobalCourierFilters(driver: Driver) {
            // Initialize the toggle filters for any toggles that exist at the global scope.
            InMemoryToggleCache.addFilters(
                CourierIdIncludedFilter(driver.courierId),
                ContractorsOnlyFilter(isContractor = !(driver).isEmployee)
            )
        }

        @JvmStatic
        fun initializeGlobalVersionFilter() {
            InMemoryToggleCache.addFilters(
                VersionFilter(361)
            )
        }
    }
}
