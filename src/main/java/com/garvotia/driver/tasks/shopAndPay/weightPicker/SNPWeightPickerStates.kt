/*
 * Holds the saveable state of a weight-picker screen: a UI state with the requested and selected
 * weights, unit and flags, a navigation payload saying how the screen finished, and a wrapper that
 * pairs the two. Each type writes its fields to a Parcel in a fixed order, and its Parcel
 * constructor reads them back in that same order. Adding or reordering a field therefore means
 * editing both sides together. The wrapper's parcel holds the UI state's fields inline, followed
 * by the optional navigation message.
 */
package com.garvotia.driver.tasks.shopAndPay.weightPicker

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

sealed class SNPWeightPickerStates : MviComposeState {

    data class SNPWeightPickerUIState(
        val isUpdating:Boolean = false,
        val selectedWeight: Double? = null,
        val requestedWeight: Double = 0.0,
        val measurementUnit: String? = null,
        val addToCartEnabled: Boolean = false,
        val displayError: Boolean = false,
        ) : ComposeUiState, Parcelable {
        /**
         * Reads must follow writeToParcel's order exactly; booleans come back as ints where any
         * non-zero value means true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt()==0) null else parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if(isUpdating) 1 else 0)
            // A nullable double is stored as a flag and then the value: 2.5 writes 1 then 2.5,
            // while null writes only 0, and the constructor checks the flag before reading a
            // double.
            selectedWeight?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            parcel.writeDouble(requestedWeight)
            parcel.writeString(measurementUnit)
            parcel.writeInt(if(addToCartEnabled) 1 else 0)
            parcel.writeInt(if(displayError) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin expose the static CREATOR field that Android
         * looks up when it recreates a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<SNPWeightPickerUIState> {
            override fun createFromParcel(parcel: Parcel): SNPWeightPickerUIState {
                return SNPWeightPickerUIState(parcel)
            }

            override fun newArray(size: Int): Array<SNPWeightPickerUIState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Written to the parcel by name, so renaming a constant breaks reading of parcels written
     * earlier.
     */
    enum class NavAction{
        FINISH_WEIGHT_ENTERED,
        FINISH_CANT_FIND_SCALE,
        FINISH_REFUND
    }

    data class NavData(val navAction: NavAction, val selectedWeight: Double? = null) : Parcelable {
        constructor(parcel: Parcel) : this(
            NavAction.valueOf(parcel.readString()!!),
            if (parcel.readInt()==0) null else parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(navAction.name)
            selectedWeight?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData {
                return NavData(parcel)
            }

            override fun newArray(size: Int): Array<NavData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SNPWeightPickerState(
        override val uiState: SNPWeightPickerUIState,
        val navData: MviMessage<NavData>? = null
    ) : SNPWeightPickerStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            SNPWeightPickerUIState(parcel),
            parcel.readParcelable(SNPWeightPickerState::class.java.classLoader)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            uiState.writeToParcel(parcel, flags)
            // A null navData is written as a null Parcelable, and readParcelable returns null for
            // it.
            parcel.writeParcelable(navData, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SNPWeightPickerState> {
            override fun createFromParcel(parcel: Parcel): SNPWeightPickerState {
                return SNPWeightPickerState(parcel)
            }

            override fun newArray(size: Int): Array<SNPWeightPickerState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
