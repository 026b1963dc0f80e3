/*
 * Holds the edit-address screen's state as an immutable MVI state that can be written to and
 * rebuilt from a Parcel. writeToParcel and CREATOR.createFromParcel work as a pair. One writes the
 * thirteen fields in a fixed sequence and the other reads them back in that same sequence, so any
 * added, removed or reordered field must change in both.
 */
package com.garvotia.driver.neon.account.personalinfo.editaddress

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class EditAddressStates: MviState {

    /**
     * The defaults describe a fresh form: EDIT stage, no field errors, no changes, a disabled
     * button and no messages.
     */
    data class EditAddressState(val stage: EditAddressStage = EditAddressStage.EDIT,
                                val cityError: EditError = EditError.NONE,
                                val streetError: EditError = EditError.NONE,
                                val zipError: EditError = EditError.NONE,
                                val usStatesDisplayList: MutableList<String>? = null,
                                val selectedStateItem: String? = null,
                                val newChanges: Boolean = false,
                                val buttonEnabled: Boolean = false,
                                val initialStreetAddressValue: MviMessage<String>? = null,
                                val initialUnitAddressValue: MviMessage<String>? = null,
                                val initialCityValue: MviMessage<String>? = null,
                                val initialZipValue: MviMessage<String>? = null,
                                val errorMessage: MviMessage<String>? = null
    ) : EditAddressStates(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Enums are stored by constant name, so renaming a constant makes valueOf throw when
            // an older parcel is read.
            parcel.writeString(stage.name)
            parcel.writeString(cityError.name)
            parcel.writeString(streetError.name)
            parcel.writeString(zipError.name)
            // A null list is written so that createStringArrayList reads it back as null, keeping
            // the nullable field intact.
            parcel.writeStringList(usStatesDisplayList)
            parcel.writeString(selectedStateItem)
            // Booleans are stored as 1 or 0, and the read side treats any non-zero value as true.
            parcel.writeInt(if (newChanges) 1 else 0)
            parcel.writeInt(if (buttonEnabled) 1 else 0)
            // Each MviMessage is written as a nested Parcelable and may be null.
            parcel.writeParcelable(initialStreetAddressValue, flags)
            parcel.writeParcelable(initialUnitAddressValue, flags)
            parcel.writeParcelable(initialCityValue, flags)
            parcel.writeParcelable(initialZipValue, flags)
            parcel.writeParcelable(errorMessage, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EditAddressState> {
            override fun createFromParcel(parcel: Parcel): EditAddressState {
                // Arguments are positional and mirror the write order; reading one out of place
                // would shift every later value.
                return EditAddressState(EditAddressStage.valueOf(parcel.readString()!!),
                    EditError.valueOf(parcel.readString()!!),
                    EditError.valueOf(parcel.readString()!!),
                    EditError.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(EditAddressState::class.java.classLoader),
                    parcel.readParcelable(EditAddressState::class.java.classLoader),
                    parcel.readParcelable(EditAddressState::class.java.classLoader),
                    parcel.readParcelable(EditAddressState::class.java.classLoader),
                    parcel.readParcelable(EditAddressState::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<EditAddressState?> {
                return arrayOfNulls(size)
            }
        }

    }

}
