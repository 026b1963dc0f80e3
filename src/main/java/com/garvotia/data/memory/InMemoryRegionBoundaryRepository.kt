package com.garvotia.data.memory

import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IRegionBoundaryRepository
import com.garvotia.data.entities.RegionBoundary
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 *  In-memory implementation of [IRegionBoundaryRepository].
 */
class InMemoryRegionBoundaryRepository(private val driverRepoProvider: Lazy<*>) :
    InMemoryStore<MutableList<RegionBoundary>>(), IRegionBoundaryRepository {

    override val initialState: MutableList<RegionBoundary> = mutableListOf()

    override suspend fun fetchAll(): MutableList<RegionBoundary> = accessStore {
        this
    }

    /**
     * Insert a [RegionBoundary] into the store. Replace if one with the same [RegionBoundary.id]
     * already exists.
     */
    override suspend fun insert(entity: RegionBoundary) {
        // Check for foreign key constraint on driverId
        (driverRepoProvider.get() as IDriverRepository).checkDriverExists(entity.driverId)

        // The driver check runs first, so the store is only updated after the driver lookup
        // returns.
        updateStore {
            val alreadyExists =
                this.indexOfFirst { regionBoundary -> regionBoundary.id == entity.id }
            // A match is replaced in place, keeping its list position; indexOfFirst returns -1
            // when no id matches, so the entity is appended.
            if (alreadyExists != -1) {
                this[alreadyExists] = entity
            } else {
                add(entity)
            }
            return@updateStore this
        }
    }

    /**
     * Return [List<RegionBoundary>] as [Flow]. Emit every time there's a change in data.
     */
    override fun observe(): Flow<MutableList<RegionBoundary>> {
        return flow {
            // Every list the store publishes is forwarded as is, so collectors get the full list
            // after each change.
            observeStore().collect {
                emit(it)
            }
        }
    }

    /**
     * Purge all data from this repository.
     */
    override suspend fun purge() {
        updateStore { clear(); return@updateStore this }
    }
}
