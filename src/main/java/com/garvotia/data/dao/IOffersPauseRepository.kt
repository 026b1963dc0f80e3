/*
 * Contract for storing a single OffersPause entry: a Flow of updates, fetch, insert, update and
 * purge, plus two default methods built on them. The Java-friendly observer collects that Flow in
 * the owner's lifecycleScope, and insertOrUpdate picks insert or update by fetching first.
 */
package com.garvotia.data.dao

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvotia.data.entities.OffersPause
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.lang.ref.WeakReference

interface IOffersPauseRepository {

    fun observePauseUpdates(): Flow<OffersPause?>

    // this is java-friendly version for observation
    fun observePauseUpdatesJava(
        lifecycleOwnerRef: WeakReference<LifecycleOwner>,
        callback: (OffersPause?) -> Unit,
    ) {
        // If the weak reference has been cleared, nothing is launched and the callback never runs;
        // otherwise collection ends when the owner's lifecycleScope is cancelled.
        lifecycleOwnerRef?.get()?.apply {
            observePauseUpdates()
                .onEach { callback(it) }
                .launchIn(lifecycleScope)
        }
    }

    suspend fun fetch() : OffersPause?

    suspend fun _insert(offersPauseEntry : OffersPause)

    suspend fun _update(offersPauseEntry : OffersPause)

    // updates the stored entry if one exists, otherwise inserts it
    suspend fun insertOrUpdate(offersPauseEntry: OffersPause) {
        // Any stored entry, whatever its contents, leads to _update with the new entry.
        if (fetch() != null)
            _update(offersPauseEntry)
        else
            _insert(offersPauseEntry)
    }

    suspend fun purge()
}
