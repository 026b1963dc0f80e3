/*
 * Parcelable holder for the formatted grace period end date shown on screen.
 */
package com.garvotia.driver.availability.graceperiod.eligible.model

import android.os.Parcelable

import com.garvotia.mvi.model.MviState

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GracePeriodState(
    val date: String
): MviState, Parcelable
