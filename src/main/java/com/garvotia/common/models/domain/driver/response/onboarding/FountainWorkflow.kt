/*
 * Wraps a single workflow URL in a data class with value equality.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

data class FountainWorkflow(
    val url: String
)
