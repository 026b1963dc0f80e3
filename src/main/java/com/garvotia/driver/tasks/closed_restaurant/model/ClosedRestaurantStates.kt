/*
 * Holds the closed-restaurant fragment's screen state and flattens it into an Android Parcel so it
 * can be saved and restored. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: stage, photo marker and bitmap, reason, submit flag, then validation message.
 */
package com.garvotia.driver.tasks.closed_restaurant.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class ClosedRestaurantStates: MviState {
    data class ClosedRestaurantFragmentState(
        val stage: Stage,
        val newPhoto: Bitmap? = null,
        val selectedReason: String? = null,
        val enableSubmitButton: Boolean = false,
        val rangeValidationResult: MviMessage<RangeValidationResult>? = null
    ) : ClosedRestaurantStates() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stage is stored by its constant name, so renaming a constant breaks restoring
            // parcels written earlier.
            parcel.writeString(stage.name)
            // A 1 or 0 marker goes before the optional bitmap so the reader knows whether bitmap
            // bytes follow.
            if (newPhoto != null) {
                parcel.writeInt(1)
                newPhoto.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(selectedReason)
            parcel.writeInt(if (enableSubmitButton) 1 else 0)
            parcel.writeParcelable(rangeValidationResult, flags)
        }

        companion object CREATOR : Parcelable.Creator<ClosedRestaurantFragmentState> {
            override fun createFromParcel(parcel: Parcel): ClosedRestaurantFragmentState {
                // Reads the fields in write order. The marker int decides whether a bitmap is
                // decoded, and a null stage name throws at the non-null assertion.
                return ClosedRestaurantFragmentState(
                    Stage.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) Bitmap.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(ClosedRestaurantFragmentState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ClosedRestaurantFragmentState?> {
                return arrayOfNulls(size)
            }
        }

    }
}
