/*
 * A Parcelable wrapper holding one day's time slots for passing in bundles.
 */
package com.garvotia.driver.scheduling.timeslotpicker.model

import android.os.Parcelable

import com.garvotia.data.entities.ScheduleTimeSlot
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessDay(
    val slots: List<ScheduleTimeSlot>
) : Parcelable
