package com.garvotia.data.dao

import com.garvotia.data.entities.RegionBoundary
import kotlinx.coroutines.flow.Flow

interface IRegionBoundaryRepository {

    // C and R in CRUD

    suspend fun insert(entity: RegionBoundary)

    suspend fun fetchAll(): MutableList<RegionBoundary>

    // U and D in CRUD

    suspend fun purge()

    fun observe(): Flow<List<RegionBoundary>>
}
