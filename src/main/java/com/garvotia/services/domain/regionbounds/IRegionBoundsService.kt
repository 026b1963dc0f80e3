/*
 * Declares a blocking region-bounds fetch and a start trigger.
 */
package com.garvotia.services.domain.regionbounds

interface IRegionBoundsService {
    fun fetchRegionBounds(): Boolean
    fun start()
}
