/*
 * Six status constants that carry no data and define no transitions between them.
 */
package com.garvotia.api.proofOfHealthInsurance.model.domain

enum class POIStatus {
    SUBMITTED,
    NOT_SUBMITTED,
    UNDER_REVIEW,
    ACCEPTED,
    NOT_ACCEPTED,
    ACTION_NEEDED
}
