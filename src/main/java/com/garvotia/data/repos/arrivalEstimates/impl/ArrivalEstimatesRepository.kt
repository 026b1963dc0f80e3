/*
 * Provides one shared arrival-estimate repository by handing the base repository the
 * arrival-estimates provider contract entry and the entity's companion object, with String ids.
 */
package com.garvotia.data.repos.arrivalEstimates.impl

import com.garvotia.data.entities.ArrivalEstimate
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.arrivalEstimates.IArrivalEstimatesRepository
import com.garvotia.data.repos.base.impl.BaseRepository

object ArrivalEstimatesRepository : BaseRepository<ArrivalEstimate, String>
(ProviderContract.ArrivalEstimates, ArrivalEstimate.Companion), IArrivalEstimatesRepository {
}
