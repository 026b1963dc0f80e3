/*
 * Holds engagement data for the current week and an optional previous week.
 */
package com.garvotia.services.domain.earnings

data class DipData(
        val currentWeek: DipWeek?,
        val previousWeek: DipWeek? = null
)
