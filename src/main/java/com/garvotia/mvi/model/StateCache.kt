package com.garvotia.mvi.model

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Caches immutable states based on their type to allow for access
 * outside the flow.
 */
internal object StateCache {

    /**
     * Volatile covers only the field; the map handles concurrent access to its entries.
     */
    @Volatile
    private var cache = ConcurrentHashMap<KClass<out MviState>, MviState>()

    /**
     * Will clear all the cache.
     */
    fun clearState() {
        cache.clear()
    }

    /**
     * Will clear the cache of a specific state if it exists.
     *
     * @param type the type of state to be cleared
     * @param <S>  the state being cleared
     */
    fun <S : MviState> clearState(type: KClass<S>) {
        cache.remove(type)
    }

    /**
     * Will retrieve the last stored state of the specified type.
     *
     * @param type the type of state to be retrieved
     * @param <S>  said type of state
     *
     * @return the retrieved state or null if no state is found
     */
    @Suppress("UNCHECKED_CAST")
    fun <S : MviState> retrieveState(type: KClass<S>): S? {
        // Entries are keyed by the state's runtime class, so a supertype or interface key finds
        // nothing.
        return cache[type] as S?;
    }

    /**
     * Will store the state mapping it to the type of that state.
     *
     * @param state the stateful object to be stored
     * @param <S>   said object
     */
    fun <S : MviState> storeState(state: S) {
        with(state::class) {
            // Keyed by the runtime class, not by S. Between this remove and the put, another
            // thread can see no entry for the type.
            cache.remove(this)
            cache[this] = state
        }
    }
}
