package com.garvotia.data.memory

import android.os.Bundle

/**
 * Saves and restores the state of the registered in-memory stores. Failures of a single store
 * are ignored.
 */
class InMemoryStateRegistry(driverRepo: InMemoryDriverRepository) {

    private val registry: Set<InMemoryStore<*>> = setOf(driverRepo)

    fun restoreState(savedStateBundle: Bundle?) {
        // A null bundle restores nothing.
        savedStateBundle?.apply {
            registry.forEach {
                // runCatching keeps one store's failure from stopping the others.
                runCatching { it.restoreState(savedStateBundle) }
            }
        }
    }

    fun saveState(outStateBundle: Bundle) {
        // Failures are swallowed per store here too.
        registry.forEach {
            runCatching { it.saveState(outStateBundle) }
        }
    }
}
