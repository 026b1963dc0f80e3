/*
 * Holds the display strings, two visibility flags and an optional message for an engaged-time
 * card, and can be written to and rebuilt from an Android Parcel. The private constructor reads
 * the fields back in exactly the order writeToParcel writes them, with each boolean carried as an
 * int of 1 or 0. Two static helpers set a View's visibility from those flags.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class EngagedTimeState(
        val weekLabel: String,
        val engagedTime: String,
        val weeklyAverageLabel: String,
        val weeklyAverageTime: String,
        val quarterlyTotalTime: String,
        val showFullCard: Boolean,
        val showSubsidyText: Boolean,
        val fragment: MviMessage<Int>? = null)
    : MviState, Parcelable {

    /**
     * Reads must follow the write order below. Each string read uses !!, so a null string in the
     * parcel throws here instead of producing a state.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<MviMessage<Int>>(EngagedTimeState::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weekLabel)
        parcel.writeString(engagedTime)
        parcel.writeString(weeklyAverageLabel)
        parcel.writeString(weeklyAverageTime)
        parcel.writeString(quarterlyTotalTime)
        parcel.writeInt(if (showFullCard) 1 else 0)
        parcel.writeInt(if (showSubsidyText) 1 else 0)
        // fragment may be null. It is read back with this class's class loader.
        parcel.writeParcelable(fragment, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EngagedTimeState> = object : Parcelable.Creator<EngagedTimeState> {
            override fun createFromParcel(parcel: Parcel): EngagedTimeState {
                return EngagedTimeState(parcel)
            }

            override fun newArray(size: Int): Array<EngagedTimeState?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fullCardVisibility(view: View, state: EngagedTimeState?) {
            // When state is null the view is left untouched. True maps to VISIBLE and false to
            // GONE, so a hidden card gives up its layout space.
            state?.showFullCard?.apply {
                view.visibility = if (this) View.VISIBLE else View.GONE
            }
        }

        @JvmStatic
        fun subsidyTextVisibility(view: View, state: EngagedTimeState?) {
            // Same rule as fullCardVisibility, driven by showSubsidyText.
            state?.showSubsidyText?.apply {
                view.visibility = if (this) View.VISIBLE else View.GONE
            }
        }
    }
}
