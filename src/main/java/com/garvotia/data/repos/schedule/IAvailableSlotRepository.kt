/*
 * Declares the repository contract for schedule time slots keyed by Long, adding a call that marks
 * a set of start times as selected.
 */
package com.garvotia.data.repos.schedule

import android.content.Context
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.data.repos.base.IBaseRepository
import java.io.IOException

interface IAvailableSlotRepository : IBaseRepository<ScheduleTimeSlot, Long> {
    @Throws(IOException::class)
    fun markTimesAsSelected(context: Context, vararg startTimes: Long)
}
