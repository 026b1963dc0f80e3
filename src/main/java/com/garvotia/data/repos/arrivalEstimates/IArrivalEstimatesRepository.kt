/*
 * Arrival-estimate repository contract: the base repository keyed by String ids, adding nothing.
 */
package com.garvotia.data.repos.arrivalEstimates

import com.garvotia.data.entities.ArrivalEstimate
import com.garvotia.data.repos.base.IBaseRepository

interface IArrivalEstimatesRepository : IBaseRepository<ArrivalEstimate, String> {
}
