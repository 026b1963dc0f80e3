/*
 * Holds a list of schedule time slots together with a Long expiry value.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model

import com.garvotia.data.entities.ScheduleTimeSlot

data class PendingChanges(
    val expires: Long,
    val data: List<ScheduleTimeSlot>
)
