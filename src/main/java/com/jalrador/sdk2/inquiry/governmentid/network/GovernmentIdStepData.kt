/*
 * Parcelable StepData that pairs a step name with the list of government IDs gathered for it.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.jalrador.sdk2.inquiry.shared.data_collection.StepData
import com.jalrador.sdk2.inquiry.network.dto.government_id.Id
import kotlinx.parcelize.Parcelize

@Parcelize
internal class GovernmentIdStepData(
    val stepName: String,
    val ids: List<Id>
) : StepData
