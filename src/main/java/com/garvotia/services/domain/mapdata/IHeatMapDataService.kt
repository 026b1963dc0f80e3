/*
 * Contract for heat-map data: a single suspend fetch plus a continuous update flow.
 */
package com.garvotia.services.domain.mapdata

import com.garvotia.api.mapdata.models.GeoHeatMap

import kotlinx.coroutines.flow.Flow

interface IHeatMapDataService {

    suspend fun fetchHeatMapData(): GeoHeatMap

    val latestHeatMapData : Flow<GeoHeatMap>

}
