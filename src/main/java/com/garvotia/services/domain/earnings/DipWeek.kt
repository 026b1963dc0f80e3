/*
 * One reporting week: its start timestamp and its count of engaged minutes.
 */
package com.garvotia.services.domain.earnings

data class DipWeek(
        val reportStart: Long,
        val engagedMinutes: Int
)
