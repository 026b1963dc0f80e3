/*
 * Holds the photo URL, the last avatar update time and a loading flag, and parcels them by hand.
 * The fields are written and read in the same order: string, long, int. EditPhotoState depends on
 * this exact layout.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class EditPhotoUiState(
    val photoUrl: String? = null,
    val lastAvatarUpdatedTimestamp: Long = 0L,
    val isLoading: Boolean = false
) : ComposeUiState {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditPhotoUiState> = object : Parcelable.Creator<EditPhotoUiState> {
            override fun createFromParcel(parcel: Parcel): EditPhotoUiState {
                return EditPhotoUiState(
                    photoUrl = parcel.readString(),
                    lastAvatarUpdatedTimestamp = parcel.readLong(),
                    isLoading = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EditPhotoUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null URL is written as a null string and reads back as null.
        dest.writeString(photoUrl)
        dest.writeLong(lastAvatarUpdatedTimestamp)
        dest.writeInt(if (isLoading) 1 else 0)
    }
}
