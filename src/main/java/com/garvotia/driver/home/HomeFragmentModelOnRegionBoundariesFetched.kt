/*
 * Passes the fetched region boundary list as-is to onBoundariesChanged.
 */
package com.garvotia.driver.home

import com.garvotia.data.entities.RegionBoundary

suspend fun HomeFragmentModel.onRegionBoundariesFetched(regionBoundaries: List<RegionBoundary>) = onBoundariesChanged(
		regionBoundaries
)
