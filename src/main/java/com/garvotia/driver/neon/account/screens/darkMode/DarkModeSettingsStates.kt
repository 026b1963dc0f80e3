/*
 * Holds the single dark mode settings state. Its Parcelable form is written by hand, field by
 * field.
 */
package com.garvotia.driver.neon.account.screens.darkMode

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class DarkModeSettingsStates : MviState {
    data class DarkModeSettingsState(
        val initialDarkModePreferenceType: MviMessage<String>? = null,
        val systemDarkModeAvailable: Boolean,
        val showApplyChangesDialog: MviMessage<Boolean>? = null
    ) : Parcelable, DarkModeSettingsStates() {
        /**
         * Returns 0 because the state carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The field order here must match the read order in createFromParcel: initial type,
         * availability int, then the dialog message. Swapping any two would mix up the fields on
         * restore.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(initialDarkModePreferenceType, flags)
            // The Boolean goes out as 1 or 0 and is read back as `!= 0`, so any nonzero int
            // restores to true.
            dest.writeInt(if (systemDarkModeAvailable) 1 else 0)
            dest.writeParcelable(showApplyChangesDialog, flags)
        }

        companion object CREATOR : Parcelable.Creator<DarkModeSettingsState> {
            override fun createFromParcel(parcel: Parcel): DarkModeSettingsState {
                return DarkModeSettingsState(
                    parcel.readParcelable(DarkModeSettingsState::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readParcelable(DarkModeSettingsState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<DarkModeSettingsState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
