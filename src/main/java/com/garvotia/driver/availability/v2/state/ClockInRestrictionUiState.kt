/*
 * Carries the texts, optional header image and two flags for the clock-in restriction screen, and
 * flattens them into a Parcel in a fixed order. createFromParcel reads the same fields in the same
 * order, so any change to one method must be made in the other as well.
 */
package com.garvotia.driver.availability.v2.state

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

data class ClockInRestrictionUiState(
    val headerText: String = "",
    val bodyText: String = "",
    val ctaText: String = "",
    val headerImageRes: Int? = null,
    val showLoading: Boolean = false,
    val showCourseError: Boolean = false,
) : Parcelable, ComposeUiState {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerText)
        parcel.writeString(bodyText)
        parcel.writeString(ctaText)
        // A nullable Int is written as a presence flag followed by the value: null writes just 0,
        // while 42 writes 1 and then 42.
        headerImageRes.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(if (showLoading) 1 else 0)
        parcel.writeInt(if (showCourseError) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClockInRestrictionUiState> {
        override fun createFromParcel(parcel: Parcel): ClockInRestrictionUiState {
            return ClockInRestrictionUiState(
                headerText = parcel.readString()!!,
                bodyText = parcel.readString()!!,
                ctaText = parcel.readString()!!,
                headerImageRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                showLoading = parcel.readInt() != 0,
                showCourseError = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClockInRestrictionUiState?> {
            return arrayOfNulls(size)
        }
    }
}
