/*
 * Contract for the single driver row, adding writes for clock-in state, toggle progress, next
 * clock-in time, maximum drop-off distance and the location patch count.
 */
package com.garvotia.data.repos.accounts

import android.content.Context

import com.garvotia.data.entities.Driver
import com.garvotia.data.repos.base.ISingleRowRepository

interface IDriverRepository : ISingleRowRepository<Driver> {
    fun setAvailability(context: Context, isClockedIn: Boolean)
    fun updateAvailabilityState(context: Context, isClockedIn: Boolean, inProgress: Boolean)
    fun setAvailabilityToggleInProgress(context: Context, inProgress: Boolean)
    fun updateNextClockInTimestamp(context: Context, time: Long)
    fun updateMaxDropoffDistance(context: Context, maxDropoffDistance: Double?)
    fun incrementPatches(context: Context)
}
