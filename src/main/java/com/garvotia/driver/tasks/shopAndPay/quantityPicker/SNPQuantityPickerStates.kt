/*
 * Holds the quantity picker's view state as one immutable value that can be written to and rebuilt
 * from a Parcel. createFromParcel reads the fields in exactly the order writeToParcel writes them,
 * so any added or reordered field must change in both places. Booleans travel as ints, written as
 * 1 or 0 and read back as true for any non-zero value.
 */
package com.garvotia.driver.tasks.shopAndPay.quantityPicker

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.R
import com.garvotia.mvi.model.MviState

sealed class SNPQuantityPickerStates : MviState {
    /**
     * The defaults give empty texts, the normal button theme and every flag false; getLastState
     * returns this when no state is cached.
     */
    data class SNPQuantityPickerState(
        val requestedQuantityText: String = "",
        val cancelButtonVisible: Boolean = false,
        val primaryButtonText: String = "",
        val primaryButtonTheme: Int = R.attr.cookbookButtonTheme,
        val showPrimaryButtonDrawable: Boolean = false,
        val enablePrimaryButton: Boolean = false
    ) : SNPQuantityPickerStates(), Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(requestedQuantityText)
            writeInt(if (cancelButtonVisible) 1 else 0)
            writeString(primaryButtonText)
            writeInt(primaryButtonTheme)
            writeInt(if (showPrimaryButtonDrawable) 1 else 0)
            writeInt(if (enablePrimaryButton) 1 else 0)
        }
        companion object CREATOR : Parcelable.Creator<SNPQuantityPickerState> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                SNPQuantityPickerState(
                    requestedQuantityText = readString()!!,
                    cancelButtonVisible = readInt() != 0,
                    primaryButtonText = readString()!!,
                    primaryButtonTheme = readInt(),
                    showPrimaryButtonDrawable = readInt() != 0,
                    enablePrimaryButton = readInt() != 0)
            }
            /**
             * Returns an array of the given size with every slot null.
             */
            override fun newArray(size: Int): Array<SNPQuantityPickerState?> = arrayOfNulls(size)
        }
    }
}
