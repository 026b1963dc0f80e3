/*
 * Optional title and description text attached to a clock-in restriction.
 */
package com.garvotia.api.availability.model

data class DisplayTexts(
    val title: String?,
    val description: String?
)
