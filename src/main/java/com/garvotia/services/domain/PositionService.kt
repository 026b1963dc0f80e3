/*
 * Loads the newest stored position on an IO coroutine and passes it to the listener on the main
 * thread. The service is its own coroutine scope, so each launch from it starts on Dispatchers.IO.
 */
package com.garvotia.services.domain

import android.content.Context
import com.garvotia.data.entities.Position
import com.garvotia.data.repos.geolocation.IPositionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PositionService(
    context: Context,
    val positionRepository: IPositionRepository) : BaseWorkerService(context), CoroutineScope {

    /**
     * The context holds a dispatcher but no Job, so launched coroutines have no shared parent that
     * could cancel them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getMostRecentPosition(listener: RecentPositionListener) {
        launch {
            val recentPosition = positionRepository.fetchMostRecentPosition(context)
            if (recentPosition == null) {
                // When no position is stored, the coroutine ends here and the listener is never
                // called, so callers get no signal for the empty case.
                return@launch
            }

            withContext(Dispatchers.Main) {
                listener.onRecentPositionRetrieved(recentPosition)
            }
        }
    }

    /**
     * Listener notified on the main thread with the most recent stored position.
     */
    interface RecentPositionListener {
        fun onRecentPositionRetrieved(recentPosition: Position)
    }
}
