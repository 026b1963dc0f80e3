/*
 * Holds the name, optional avatar URL and avatar update timestamp shown in a personal info header,
 * and flattens them to and from an Android Parcel so the state can be saved and restored.
 */
package com.garvotia.driver.neon.account.personalinfov2

import android.os.Parcel
import android.os.Parcelable

data class PersonalInfoHeaderState(
    val name: String = "",
    val avatarUrl: String? = null,
    val lastAvatarUpdatedTimestamp: Long = 0L
): Parcelable {

    /**
     * Must read the fields in the same order writeToParcel writes them, or values land in the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(avatarUrl)
        parcel.writeLong(lastAvatarUpdatedTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalInfoHeaderState> {
        override fun createFromParcel(parcel: Parcel): PersonalInfoHeaderState {
            return PersonalInfoHeaderState(parcel)
        }

        override fun newArray(size: Int): Array<PersonalInfoHeaderState?> {
            return arrayOfNulls(size)
        }
    }
}
