package com.garvotia.data.memory

import android.os.Bundle
import com.google.gson.Gson
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * In memory store that persists data in memory
 *
 *
 * This store can act as the one place to keep the current state of the data.
 * It also acts as the single source of truth.
 */
abstract class InMemoryStore<S> (
) {

    /**
     * Bundle key shared by every instance of the same subclass; anonymous classes have no
     * canonical name, hence the fallback.
     */
    private val key = this::class.java.canonicalName ?: this::class.java.simpleName

    private val mutex = Mutex()

    /**
     * Lazy so that initialState, overridden by the subclass, is read only after the subclass is
     * constructed; reading it during base-class init could give null.
     */
    private val flow : MutableStateFlow<S> by lazy {
        MutableStateFlow(initialState)
    }

    internal abstract val initialState: S

    /**
     * Function to fetch the data.
     *
     * Can be called by subclass [InMemoryStore] to expose its own custom functions
     */
    suspend fun <T> accessStore(block: suspend S.(S) -> T): T {
        mutex.withLock {
            // The block runs to completion while the lock is held
            return runBlocking(EmptyCoroutineContext) {
                block(flow.value, flow.value)
            }
        }
    }

    /**
     * Function to update the data.
     *
     * Can be called by subclass [InMemoryStore] to expose its own custom update functions
     */
    suspend fun updateStore(block: suspend S.(S) -> S) {
        // Reads and updates share one mutex, so concurrent updates run one at a time and each
        // block receives the state the previous one left.
        return accessStore { old ->
            val newState = block(old, old)
            // StateFlow drops a value equal to the current one, so returning an equal state
            // notifies no collector.
            flow.emit(newState)
        }
    }

    /**
     *  Function to observe changes in data. This flow is never ending.
     */
    fun observeStore(): StateFlow<S> {
        return flow.asStateFlow()
    }

    /**
     * deserialize contents of the supplied String (serialized using Gson) into S
     * and return.
     *
     * Default implementation returns null. Subclasses should implement the deserialization for cases
     * such as restoring the store contents after screen rotation.
     */
    open fun deserialize(json: String): S? = null

    fun restoreState(savedStateBundle: Bundle) {
        // A missing entry or a null from deserialize keeps the current state.
        savedStateBundle.getString(key)?.let { value ->
            deserialize(value)?.let { state ->
                flow.value = state
            }
        }
    }

    fun saveState(outStateBundle: Bundle) {
        // A null state writes nothing; deserialize must read this Gson output.
        flow.value?.let {
            val serialized = Gson().toJson(it)
            outStateBundle.putString(key, serialized)
        }
    }
    @ExcludeFromJacocoGeneratedReport(reason = "Test method, should not be included in the Jacoco report")
    suspend fun testAccessStore(action: (S) -> Unit) {
        return accessStore { action(it) }
    }
    @ExcludeFromJacocoGeneratedReport(reason = "Test method, should not be included in the Jacoco report")
    suspend fun testUpdateStore(action: (S) -> S) {
        return updateStore { action(it) }
    }

}
