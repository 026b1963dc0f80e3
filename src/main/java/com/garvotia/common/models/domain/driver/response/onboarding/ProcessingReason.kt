/*
 * Pairs an optional code and message for each identity processing reason.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

data class ProcessingReason(
    val code: String?,
    val message: String?
)
