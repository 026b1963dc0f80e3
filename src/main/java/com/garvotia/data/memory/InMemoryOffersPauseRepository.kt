/*
 * Holds one nullable OffersPause in memory through the InMemoryStore base, starting as null.
 * Insert and update both replace the held value, fetch returns it, and observers receive it as a
 * Flow or through a lifecycle-bound callback.
 */
package com.garvotia.data.memory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.entities.OffersPause
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InMemoryOffersPauseRepository : IOffersPauseRepository, InMemoryStore<OffersPause?>() {

    override val initialState: OffersPause? = null

    override suspend fun fetch(): OffersPause? = accessStore { it }

    override suspend fun insertOrUpdate(offersPause: OffersPause) = updateStore { offersPause }

    /**
     * Insert and update both overwrite the whole value, so the last write wins.
     */
    override suspend fun _insert(offersPauseEntry: OffersPause) = insertOrUpdate(offersPauseEntry)

    override suspend fun _update(offersPauseEntry: OffersPause) = insertOrUpdate(offersPauseEntry)

    override fun observePauseUpdates(): Flow<OffersPause?> = observeStore()

    override fun observePauseUpdatesJava(
            lifecycleOwnerRef: WeakReference<LifecycleOwner>,
            callback: (OffersPause?) -> Unit
    ) {
        // If the owner was already collected, nothing is launched. Otherwise collection runs in
        // its lifecycleScope and ends when that scope is cancelled.
        lifecycleOwnerRef.get()?.let {
            observePauseUpdates().onEach {
                callback(it)
            }.launchIn(it.lifecycleScope)
        }
    }

    /**
     * Resets to null, the same value as initialState.
     */
    override suspend fun purge() = updateStore { null }

}
