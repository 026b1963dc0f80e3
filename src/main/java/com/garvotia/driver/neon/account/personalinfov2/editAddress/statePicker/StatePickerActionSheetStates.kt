/*
 * Defines the parcelable MVI state for the state-picker action sheet. The UI state holds the list
 * of US state display strings, and the outer state pairs it with an optional navigation message.
 * The navigation payload carries a selected index and an action. Each type writes its fields to a
 * Parcel by hand, and its CREATOR reads them back in exactly the same order, so any change to one
 * side must be made to the other.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

sealed class StatePickerActionSheetStates: MviComposeState {
    data class StatePickerActionSheetUIState(
        val usStateDisplayList: List<String> = listOf()
    ): ComposeUiState, Parcelable {
        /**
         * An empty list is written as a zero-length list, so createStringArrayList returns an
         * empty list and not null when it is read back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(usStateDisplayList)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StatePickerActionSheetUIState> {
            override fun createFromParcel(parcel: Parcel): StatePickerActionSheetUIState {
                return StatePickerActionSheetUIState(
                    usStateDisplayList = parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<StatePickerActionSheetUIState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class StatePickerActionSheetState(
        override val uiState: StatePickerActionSheetUIState = StatePickerActionSheetUIState(),
        val navData: MviMessage<NavData>? = null
    ): StatePickerActionSheetStates(), Parcelable {
        /**
         * The UI state is written inline with no class header, so createFromParcel must call
         * StatePickerActionSheetUIState.createFromParcel directly and only then read navData. A
         * null navData is written as null and comes back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            uiState.writeToParcel(parcel, flags)
            parcel.writeParcelable(navData, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StatePickerActionSheetState> {
            override fun createFromParcel(parcel: Parcel): StatePickerActionSheetState {
                return StatePickerActionSheetState(
                    StatePickerActionSheetUIState.createFromParcel(parcel),
                    parcel.readParcelable(StatePickerActionSheetState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<StatePickerActionSheetState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NavData(
        val selectedIndex: Int,
        val navAction: NavAction
    ): Parcelable {
        /**
         * The action is stored by its enum name, and createFromParcel restores it with valueOf.
         * Renaming a NavAction constant makes valueOf throw for parcels written under the old
         * name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(selectedIndex)
            parcel.writeString(navAction.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData {
                return NavData(
                    selectedIndex = parcel.readInt(),
                    navAction = NavAction.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<NavData?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class NavAction {
        DISMISS,
    }
}
