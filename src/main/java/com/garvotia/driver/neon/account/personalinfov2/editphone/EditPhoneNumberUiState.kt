/*
 * Holds the edit-phone screen's state and flattens it to and from a Parcel by hand, so the field
 * order in writeToParcel must match the reads in createFromParcel.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.garvotia.mvi.model.ComposeUiState

data class EditPhoneNumberUiState(
    val phoneNumber: String? = null,
    val isUpdateButtonEnabled: Boolean = false,
    val isUpdateButtonLoading: Boolean = false,
    @StringRes val phoneNumberErrorRes: Int? = null
) : ComposeUiState, Parcelable {
    /**
     * Computed once at construction from phoneNumberErrorRes, and recomputed by copy().
     */
    val isError: Boolean = phoneNumberErrorRes != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeInt(if (isUpdateButtonEnabled) 1 else 0)
        dest.writeInt(if (isUpdateButtonLoading) 1 else 0)
        // A 0/1 presence marker comes before the resource id, so that null survives the round
        // trip; for example, error id 5 writes 1 and then 5.
        if (phoneNumberErrorRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(phoneNumberErrorRes)
        }
    }

    class Creator : Parcelable.Creator<EditPhoneNumberUiState> {
        override fun createFromParcel(parcel: Parcel): EditPhoneNumberUiState = EditPhoneNumberUiState(
            phoneNumber = parcel.readString(),
            isUpdateButtonEnabled = parcel.readInt() != 0,
            isUpdateButtonLoading = parcel.readInt() != 0,
            phoneNumberErrorRes = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
        )

        override fun newArray(size: Int): Array<EditPhoneNumberUiState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EditPhoneNumberUiState> = Creator()
    }
}
