/*
 * Singleton repository for RegionBoundary rows keyed by Long ids, which also carries the
 * single-row grace period store.
 */
package com.garvotia.data.repos.accounts.impl

import com.garvotia.data.entities.GracePeriodDetails
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.accounts.IGracePeriodDetailsRepository
import com.garvotia.data.repos.accounts.IRegionBoundaryRepository
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.base.impl.SingleRowRepository

object RegionBoundaryRepository : BaseRepository<RegionBoundary, Long>(
        ProviderContract.RegionBoundaries,
        RegionBoundary.Companion
), IRegionBoundaryRepository {
    /**
     * An anonymous SingleRowRepository on the GracePeriodDetails contract, created once when this
     * object initialises; it has no name of its own, so it is reached through this property.
     */
    override val gracePeriodRepo: IGracePeriodDetailsRepository = object : SingleRowRepository<GracePeriodDetails>(
            ProviderContract.GracePeriodDetails,
            GracePeriodDetails.Companion
    ), IGracePeriodDetailsRepository {}
}
