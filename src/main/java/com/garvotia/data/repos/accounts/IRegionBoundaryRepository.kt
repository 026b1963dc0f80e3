/*
 * Repository contract for RegionBoundary rows keyed by Long ids, which also exposes the grace
 * period store.
 */
package com.garvotia.data.repos.accounts

import com.garvotia.data.entities.RegionBoundary
import com.garvotia.data.repos.base.IBaseRepository

interface IRegionBoundaryRepository : IBaseRepository<RegionBoundary, Long> {
    val gracePeriodRepo: IGracePeriodDetailsRepository
}
