/*
 * Drives a debug screen that shows one feature toggle's metadata and lets the user edit, add or
 * reset entries. Each intent given to publish runs in its own coroutine on the IO dispatcher.
 * loadUI builds the first state, and every later handler reads that cached state back, changes its
 * metadata map in place, stores the JSON form as an override and dispatches a copy with a fresh
 * updateFlag. Add and UpdateMetadata share one mutex, so their changes to the shared map and the
 * override store happen one at a time.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.toggles.Configs
import com.garvotia.toggles.InMemoryToggleCache
import com.garvotia.toggles.Toggles

import java.util.NoSuchElementException
import java.util.UUID

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.coroutines.CoroutineContext

class FeatureToggleDetailModel(
    val toggleRepo: IToggleRepository,
    val toggleDataStore: FeatureToggleDataStore,
) : BaseModel<FeatureToggleDetailIntent, FeatureToggleDetailState>(), CoroutineScope {

    /**
     * Parent job of every coroutine launched from publish; coroutineContext adds it to
     * Dispatchers.IO, so no handler runs on the main thread.
     */
    private var job: CompletableJob = Job()
    /**
     * Taken only by Add and UpdateMetadata, around their read-modify-write of the cached metadata
     * map and the stored override map.
     */
    private val metadataMutex = Mutex()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun publish(intent: FeatureToggleDetailIntent) {
        when (intent) {
            is FeatureToggleDetailIntent.Init -> {
                launch {
                    loadUI(intent.name, intent.isV2)
                }
            }

            is FeatureToggleDetailIntent.UpdateMetadata -> {
                launch {
                    metadataMutex.withLock { updateMetadata(intent) }
                }
            }

            is FeatureToggleDetailIntent.ResetAll -> {
                launch {
                    resetMetadata(intent)
                }
            }

            is FeatureToggleDetailIntent.Add -> {
                launch {
                    metadataMutex.withLock { addMetadata(intent) }
                }
            }
        }
    }

    /**
     * Adds an entry, or overwrites one, because a map put with an existing key replaces its value.
     */
    private suspend fun addMetadata(intent: FeatureToggleDetailIntent.Add) {
        // An empty key or value is ignored without any state change or error.
        if (intent.newKey.isEmpty() || intent.newValue.isEmpty()) {
            return
        }

        // If Init has not yet dispatched a state, there is nothing to edit and the call does
        // nothing.
        getFromCache(FeatureToggleDetailState::class)?.also { cachedState ->
            cachedState.uiState.metadata[intent.newKey] = intent.newValue

            try {
                if (intent.isV2) {
                    // For v2 toggles the in-memory override mirrors the map; when mapToJsonString
                    // yields null, the old override is removed rather than kept.
                    cachedState.uiState.metadata.mapToJsonString()?.let { InMemoryToggleCache.metadataOverrides[intent.name] = it }
                        ?: InMemoryToggleCache.metadataOverrides.remove(intent.name)
                }
                // Takes the current snapshot of all stored overrides, sets this toggle's entry and
                // writes the whole map back.
                toggleDataStore.metadataOverridesFlow.first().also {
                    it[intent.name] = cachedState.uiState.metadata.mapToJsonString()
                    toggleDataStore.updateMetadataOverrides(it)
                }
            } catch (e: Exception) {
                // Any failure while serialising or storing only shows the snackbar; the new entry
                // stays in the map and the state below is still dispatched.
                showBadMetadataErrorSnackbar()
            }
            // The copy holds the same mutated map, so the new random UUID is what makes the state
            // differ and forces the UI to redraw.
            dispatchStates(
                cachedState.copy(
                    uiState = cachedState.uiState.copy(
                        updateFlag = UUID.randomUUID(), // force full UI update
                    )
                )
            )
        }
    }

    private suspend fun loadUI(name: String, isV2: Boolean) {
        // Stored overrides are read once and take precedence over each toggle's own metadata in
        // all three branches.
        val overrides = toggleDataStore.metadataOverridesFlow.first()
        if (isV2) {
            try {
                // v2 names are searched in Toggles first; first throws NoSuchElementException when
                // nothing matches, which sends the lookup to Configs.
                Toggles.collection.first { it.name == name }.also { toggle ->
                    toggle.getMetaData("inflate toggle")
                    // When an override string is stored for this name, it replaces the toggle's
                    // metadata entirely; when both are null, the map starts empty.
                    dispatchStates(
                        FeatureToggleDetailState(
                            uiState = FeatureToggleDetailUiState(
                                toggleName = toggle.name,
                                className = toggle.javaClass.name,
                                key = "",
                                tag = "",
                                metadata = (overrides[name]
                                    ?: toggle.metaData)?.jsonToStringMap() ?: hashMapOf(),
                                isV2 = true,
                                isV2AssignedTOCO = toggle.isAssigned,
                                v2Expires = toggle.expires,
                                v2Purpose = toggle.purpose,
                                updateFlag = UUID.randomUUID(), // force full UI update
                            )
                        )
                    )
                }
            } catch (e: NoSuchElementException) {
                // If Configs has no match either, the exception is not caught and the coroutine
                // ends without dispatching a state. Configs carry no assignment or expiry, so
                // those fields are left null and blank.
                Configs.collection.first { it.name == name }.also { toggle ->
                    toggle.getMetaData("inflate config")
                    dispatchStates(
                        FeatureToggleDetailState(
                            uiState = FeatureToggleDetailUiState(
                                toggleName = toggle.name,
                                className = toggle.javaClass.name,
                                key = "",
                                tag = "",
                                metadata = (overrides[name]
                                    ?: toggle.metaData)?.jsonToStringMap() ?: hashMapOf(),
                                isV2 = true,
                                isV2AssignedTOCO = null,
                                v2Expires = "",
                                v2Purpose = toggle.purpose,
                                updateFlag = UUID.randomUUID(), // force full UI update
                            )
                        )
                    )

                }
            }
        } else {
            // When the repository returns no toggle, nothing is dispatched, and later edits find
            // no cached state.
            toggleRepo.getToggle(name)?.also { toggle ->
                dispatchStates(
                    FeatureToggleDetailState(
                        uiState = FeatureToggleDetailUiState(
                            toggleName = toggle.name,
                            className = "",
                            key = toggle.key,
                            tag = toggle.tag,
                            metadata = (overrides[name]
                                ?: toggle.metaData)?.jsonToStringMap() ?: hashMapOf(),
                            isV2 = false,
                            v2Expires = "",
                            v2Purpose = "",
                            updateFlag = UUID.randomUUID(), // force full UI update
                        )
                    )
                )
            }
        }
    }

    /**
     * Restores the toggle's own metadata and discards every override kept for this name, both in
     * memory and in storage.
     */
    private suspend fun resetMetadata(intent: FeatureToggleDetailIntent.ResetAll) {
        val originalMetaData = if (intent.isV2) {
            InMemoryToggleCache.metadataOverrides.remove(intent.name)
            var metaData: String? = null
            try {
                // Uses the same Toggles-then-Configs lookup as loadUI, so an unknown v2 name
                // escapes from Configs.first uncaught.
                Toggles.collection.first { it.name == intent.name }.also { toggle ->
                    metaData = toggle.metaData
                }
            } catch (e: NoSuchElementException) {
                Configs.collection.first { it.name == intent.name }.also { toggle ->
                    metaData = toggle.metaData
                }
            }
            // Unparsable or null metadata resets the screen to an empty map.
            metaData?.jsonToStringMap() ?: hashMapOf()
        } else {
            toggleRepo.getToggle(intent.name)?.metaData?.jsonToStringMap() ?: hashMapOf()
        }

        // Deletes only this toggle's entry and writes the remaining overrides back.
        toggleDataStore.metadataOverridesFlow.first().also {
            it.remove(intent.name)
            toggleDataStore.updateMetadataOverrides(it)
        }

        // Replaces the metadata with a new map instead of clearing the shared one in place, then
        // forces a redraw.
        getFromCache(FeatureToggleDetailState::class)?.also { cachedState ->
            dispatchStates(
                cachedState.copy(
                    uiState = cachedState.uiState.copy(
                        metadata = originalMetaData,
                        updateFlag = UUID.randomUUID(), // force full UI update
                    )
                )
            )
        }
    }

    /**
     * The one-time payload makes the error show once, instead of again on each later state that
     * copies this one.
     */
    private fun showBadMetadataErrorSnackbar() {
        getFromCache(FeatureToggleDetailState::class)?.also { cachedState ->
            dispatchStates(
                cachedState.copy(
                    showBadMetadataError = MviMessage.packageOneTimePayload(true),
                )
            )
        }
    }

    private suspend fun updateMetadata(intent: FeatureToggleDetailIntent.UpdateMetadata) {
        val cachedState = getFromCache(FeatureToggleDetailState::class) ?: return
        // An empty map blocks editing, so a toggle with no metadata can only gain entries through
        // Add.
        if (cachedState.uiState.metadata.isEmpty()) {
            return
        }
        // Changes the cached map in place; this reference is the same map the screen's current
        // state holds.
        cachedState.uiState.metadata[intent.metadataKey] = intent.newValue
        try {
            // Persists in the same order as addMetadata: the in-memory override for v2 first, then
            // the stored map.
            if (intent.isV2) {
                cachedState.uiState.metadata.mapToJsonString()?.let { InMemoryToggleCache.metadataOverrides[intent.name] = it }
                    ?: InMemoryToggleCache.metadataOverrides.remove(intent.name)
            }
            toggleDataStore.metadataOverridesFlow.first().also {
                it[intent.name] = cachedState.uiState.metadata.mapToJsonString()
                toggleDataStore.updateMetadataOverrides(it)
            }
        } catch (e: Exception) {
            showBadMetadataErrorSnackbar()
        }
        // Dispatched even when persisting failed, so the screen shows the edited value next to the
        // error snackbar.
        dispatchStates(
            cachedState.copy(
                uiState = cachedState.uiState.copy(
                    updateFlag = UUID.randomUUID(), // force full UI update
                )
            )
        )
    }
}
