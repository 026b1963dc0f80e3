/*
 * Holds a LocalResponseOverrideUiState plus an optional info message, and writes both to a Parcel
 * and reads them back. The uiState fields are written inline rather than as a nested parcelable,
 * so the reader must take them from the same position.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class LocalResponseOverrideState(
    override val uiState: LocalResponseOverrideUiState = LocalResponseOverrideUiState(),
    val infoMessage: MviMessage<String>? = null
): MviComposeState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes uiState's fields directly with no class header, which is why createFromParcel
        // reads them through LocalResponseOverrideUiState.CREATOR instead of readParcelable.
        this.uiState.writeToParcel(dest, flags)
        dest.writeParcelable(infoMessage, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalResponseOverrideState> = object : Parcelable.Creator<LocalResponseOverrideState> {
            override fun createFromParcel(parcel: Parcel): LocalResponseOverrideState {
                // Reads in the same order that writeToParcel writes: the uiState fields first,
                // then the message. Swapping the two would misread the stream.
                return LocalResponseOverrideState(
                    uiState = LocalResponseOverrideUiState.CREATOR.createFromParcel(parcel),
                    infoMessage = parcel.readParcelable(LocalResponseOverrideState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<LocalResponseOverrideState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
