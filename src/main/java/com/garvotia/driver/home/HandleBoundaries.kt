/*
 * Copies the first region boundary entity's active flag, boundary polygon and market hours into
 * the model; later entries are ignored and an empty list changes nothing. A non-empty polygon
 * rebuilds the heat map helper, re-registers heat map updates and, once the map has loaded,
 * requests a redraw on the main thread.
 */
package com.garvotia.driver.home

import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.driver.models.response.Region
import com.garvotia.api.driver.models.response.RegionBoundaries
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.driver.maps.HeatMapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parses external information received about Region Boundaries, updates internal State
 */
internal suspend fun HomeFragmentModel.handleBoundaries(regionBoundaryEntityList: List<RegionBoundary>) {
    val locations = mutableListOf<LatLng>()
    regionBoundaryEntityList.firstOrNull()?.let {
        showRegionClosedBanner = !it.regionIsActive
    }
    regionBoundaryEntityList.firstOrNull()?.boundaries?.let {
        // Each pair becomes a LatLng with ds[0] as latitude and ds[1] as longitude.
        RegionBoundaries.fromJson(it)?.bounds?.let { bounds ->
            bounds.forEach { ds ->
                locations.add(LatLng(ds[0], ds[1]))
            }
        }
        // A boundary that parses to no points keeps the previous boundaries and heat map helper.
        if (locations.any()) {
            regionBoundaries = locations
            heatMapUtil = HeatMapUtil(locations, context.resources)
            registerHeatMapDataUpdates()
            if (mapLoaded) {
                withContext(Dispatchers.Main) { dispatchUpdates(HomeFragmentState.Operation.REDRAW_MAP) }
            }
        }
    }
    regionBoundaryEntityList.firstOrNull()?.marketHours?.let {
        marketHoursByDay = Region.marketHoursByDayFromJson(it)
    }
}
