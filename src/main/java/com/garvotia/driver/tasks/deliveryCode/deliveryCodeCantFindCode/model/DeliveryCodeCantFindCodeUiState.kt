/*
 * Holds the ordered step list for the can't-find-code screen and parcels it by hand as a count
 * followed by each step's enum name.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.tasks.deliveryCode.DeliveryCodeStepType
import com.garvotia.mvi.model.ComposeUiState

data class DeliveryCodeCantFindCodeUiState(
    val deliveryCodeSteps: List<DeliveryCodeStepType> = emptyList(),
) : ComposeUiState, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val stepsList = deliveryCodeSteps
        // The count goes first so createFromParcel knows how many strings to read; an empty list
        // writes just 0.
        parcel.writeInt(stepsList.size)
        for (step in stepsList) {
            // Storing the name rather than the ordinal keeps parcels readable if constants are
            // reordered, but not if they are renamed.
            parcel.writeString(step.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCodeCantFindCodeUiState> {
        override fun createFromParcel(parcel: Parcel): DeliveryCodeCantFindCodeUiState {
            val length = parcel.readInt()
            val tempList = ArrayList<DeliveryCodeStepType>(length)
            for (index in 0 until length) {
                // valueOf throws IllegalArgumentException on a name that matches no constant, and
                // the force-unwrap throws on a null string.
                tempList.add(DeliveryCodeStepType.valueOf(parcel.readString()!!))
            }
            return DeliveryCodeCantFindCodeUiState(tempList)
        }

        override fun newArray(size: Int): Array<DeliveryCodeCantFindCodeUiState?> {
            return arrayOfNulls(size)
        }
    }
}
