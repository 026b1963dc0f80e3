/*
 * Finds each config's model by name in a shared store, runs it through global then per-toggle
 * filters, and applies boolean and metadata overrides keyed by name. Configs call inflate on every
 * read, so store, filter or override changes show on the next read.
 */
package com.garvotia.toggles

import com.garvotia.toggles.filters.ToggleFilter
import com.garvotia.toggles.filters.UserFilter

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Cache for toggles store and quick lookup.
 */
object InMemoryToggleCache {

    var store: List<ToggleModel> = emptyList()

    val overrides = HashMap<String, Boolean>()

    val metadataOverrides = HashMap<String, String>()

    private val filters = CopyOnWriteArrayList<ToggleFilter>()

    fun addFilters(vararg toggleFilter: ToggleFilter) {
        filters.addAll(toggleFilter)
    }

    fun clearUserBasedFilters() {
        filters.removeIf {
            it is UserFilter
        }
    }

    internal fun inflate(toggle: BaseConfig) {
        val toggleModel = store.find { it.name == toggle.name }

        // Each global filter tests the original model; once one rejects it the result stays null
        // and later filters are skipped.
        val toggleModelPostGlobalFilter = toggleModel?.let { assignedToggle ->
            filters.fold(assignedToggle, { acc: ToggleModel?, toggleFilter ->
                acc?.takeIf {
                    toggleFilter.filter(assignedToggle)
                }
            })
        }

        val toggleModelPostLocalFilter = if (toggle is BaseToggle) {
            toggleModelPostGlobalFilter?.let {
                toggle.filters.fold(it, { acc: ToggleModel?, toggleFilter ->
                    acc?.takeIf { toggleFilter.filter(acc) }
                })
            }
        } else {
            toggleModelPostGlobalFilter
        }

        if (toggle is BaseToggle) {
            // A missing name gives null, clearing any earlier override so the toggle falls back to
            // isAssigned.
            toggle.setOverride(overrides[toggle.name])
        }

        toggle.setMetadataOverride(metadataOverrides[toggle.name])
        toggle.inflate(toggleModelPostLocalFilter)
    }

    internal fun purge() {
        filters.clear()
    }
}
