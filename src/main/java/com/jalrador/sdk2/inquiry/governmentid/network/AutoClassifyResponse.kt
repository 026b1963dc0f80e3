package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonClass

/**
 * The answer to GovernmentIdService.autoClassifyGovernmentId. A failed classification lists the id
 * classes offered per country (AutoClassifyResponse_ClassificationFailedResponseJsonAdapter); no
 * file shows the fields of a country's entry.
 */
internal class AutoClassifyResponse {
    @JsonClass(generateAdapter = true)
    class ClassificationFailedResponse(
        val idClassesByCountries: List<IdClassesForCountry>
    )

    class IdClassesForCountry
}
