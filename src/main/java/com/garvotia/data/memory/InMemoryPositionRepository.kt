/*
 * Keeps a list of positions and the latest inserted one as a single immutable Graph state, held by
 * the InMemoryStore base. Writes replace the state with a copy through updateStore, and reads go
 * through accessStore. The two flows map each state emitted by observeStore to one of its fields.
 * Inserted positions are appended in call order and never sorted by timestamp.
 */
package com.garvotia.data.memory

import com.garvotia.common.util.JavaCoroutineHelper
import com.garvotia.data.callbackwrapper.JavaRepoCallback
import com.garvotia.data.entities.Position
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

open class InMemoryPositionRepository : InMemoryStore<InMemoryPositionRepository.Graph>() {
    internal override val initialState: Graph = Graph(emptyList(), null)

    suspend fun clearAll() = updateStore { state ->
        state.copy(
            positions = emptyList(),
            mostRecentPosition = null
        )
    }

    suspend fun fetchMostRecentPosition(): Position? = accessStore { state ->
        state.mostRecentPosition
    }

    /**
     * withinMs is compared directly with each timestamp, so it acts as an inclusive lower bound: a
     * position stamped 100 is returned for withinMs = 100.
     */
    suspend fun fetchPositions(withinMs: Long): List<Position> = accessStore { state ->
        state.positions.filter { it.timestamp >= withinMs }
    }

    // Callback variant for Java callers; the result is delivered on the main thread.
    fun fetchPositionsJava(withinMs: Long, callback: JavaRepoCallback<List<Position>>) {
        JavaCoroutineHelper.launchCancelableJob {
            val result = fetchPositions(withinMs)
            withContext(Dispatchers.Main) {
                callback.callback(result)
            }
        }
    }

    /**
     * The list is copied before adding, so the previous state's list is left unchanged.
     */
    suspend fun insert(position: Position) = updateStore { state ->
        val positionList = state.positions.toMutableList().apply {
            add(position)
        }
        state.copy(
            positions = positionList,
            mostRecentPosition = position
        )
    }

    fun observe(): Flow<List<Position>> = flow {
        observeStore().collect { state ->
            emit(state.positions)
        }
    }

    fun observeMostRecentPosition(): Flow<Position?> = flow {
        observeStore().collect { state ->
            emit(state.mostRecentPosition)
        }
    }

    /**
     * Only timestamps strictly above trimPoint are kept, so trimPoint 100 drops a position at 100
     * that fetchPositions(100) would return; mostRecentPosition is not changed, even when its
     * position is trimmed.
     */
    suspend fun trimPositions(trimPoint: Long) = updateStore { state ->
        state.copy(
            positions = state.positions.filter { it.timestamp > trimPoint }
        )
    }

    data class Graph(
        val positions: List<Position>,
        val mostRecentPosition: Position?
    )
}
