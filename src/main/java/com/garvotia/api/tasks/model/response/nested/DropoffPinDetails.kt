package com.garvotia.api.tasks.model.response.nested

import com.garvotia.common.models.tasks.PINVerificationStatus

/**
 * Holds the PIN verification status of a task at dropoff.
 */
data class DropoffPinDetails(
    val status: PINVerificationStatus
)
