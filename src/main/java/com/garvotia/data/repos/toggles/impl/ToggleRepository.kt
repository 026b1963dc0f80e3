/*
 * Keeps one process-wide list of toggles in memory. sync swaps in a whole new list and purge
 * empties it. all and getToggle read whichever list reference is current.
 */
package com.garvotia.data.repos.toggles.impl

import com.garvotia.data.entities.Toggle
import com.garvotia.data.repos.toggles.IToggleRepository

object ToggleRepository : IToggleRepository {

    @Volatile
    private var inMemoryToggles : List<Toggle> = listOf()

    @Synchronized
    private fun updateInMemoryToggles(toggles : List<Toggle>) {
        inMemoryToggles = toggles
    }

    override val all : List<Toggle>
        @Synchronized get() = inMemoryToggles

    @Synchronized
    override fun getToggle(name : String) : Toggle? {
        // The scan returns the first toggle whose name matches exactly, so a later duplicate is
        // never returned. It returns null when nothing matches, including before the first sync or
        // after purge.
        for (toggle in inMemoryToggles) {
            if (toggle.name.equals(name)) {
                return toggle
            }
        }
        return null
    }

    override fun purge() {
        inMemoryToggles = listOf()
    }

    override fun sync(toggles : List<Toggle>) {
        updateInMemoryToggles(toggles)
    }
}
