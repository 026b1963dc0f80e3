/*
 * Adds a cache-update call to the Long-keyed HeatMapData repository.
 */
package com.garvotia.data.repos.heatMapData

import android.content.Context

import com.garvotia.data.entities.HeatMapData
import com.garvotia.data.repos.base.IBaseRepository

interface IHeatMapDataRepository : IBaseRepository<HeatMapData, Long> {
    /**
     * The data argument may be null.
     */
    fun updateCache(context: Context, data: HeatMapData?)
}
