package com.garvotia.services.domain

import android.content.Context
import android.net.Uri

import com.garvotia.data.entities.ArrivalEstimate
import com.garvotia.data.repos.arrivalEstimates.IArrivalEstimatesRepository

import java.io.IOException

class ArrivalEstimateService(
    context: Context,
    private val arrivalEstimatesRepository: IArrivalEstimatesRepository
) : BaseWorkerService(context) {

    /**
     * An IOException yields null, the same as no result; any other exception propagates.
     */
    fun fetchArrivalEstimateEntity(context: Context, id: String): ArrivalEstimate? {
        try {
            return arrivalEstimatesRepository.fetchById(context, id)
        } catch (e: IOException) {
            // Blindly eat this exception since we don't have to do anything.
        }
        return null
    }

    /**
     * Writes with the inherited context rather than a passed one; an IOException yields null and
     * other exceptions propagate.
     */
    fun insertArrivalEstimate(arrivalEstimate: ArrivalEstimate): Uri? {
        try {
            return arrivalEstimatesRepository.insert(context, arrivalEstimate)
        } catch (e: IOException) {
            // If there is an IO exception, we skip the insertion
        }
        return null
    }
}
