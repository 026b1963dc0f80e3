/*
 * A null map does nothing; otherwise a rebuilt GeoHeatMap is turned into tranches, cached in
 * lastKnownHeatMapData, then dispatched.
 */
package com.garvotia.driver.home

import com.garvotia.api.mapdata.models.GeoHeatMap
import kotlinx.coroutines.yield

suspend fun HomeFragmentModel.updateHeatMapData(geoHeatMap: GeoHeatMap?) {
    geoHeatMap?.let {
        val heatMapCopy = GeoHeatMap(it.maxCount, it.weightedHashes)
        lastKnownHeatMapData = createTranches(getHeatMapPolygonOptions(heatMapCopy))
        // If the coroutine is cancelled here, the cache is already updated but the dispatch is
        // skipped.
        yield()
        dispatchHeatMapDataIfPresent()
    }
}
