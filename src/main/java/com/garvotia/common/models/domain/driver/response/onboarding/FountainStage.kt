/*
 * Holds a stage's id and title, with value equality from the data class.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

data class FountainStage(
    val id: String,
    val title: String
)
