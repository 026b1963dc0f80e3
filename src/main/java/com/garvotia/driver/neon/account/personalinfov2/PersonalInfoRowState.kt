/*
 * Describes one row of the personal info list, identified by a Tag, and parcels it field by field
 * so rows can be saved and restored. The Parcel constructor and writeToParcel must read and write
 * in matching order.
 */
package com.garvotia.driver.neon.account.personalinfov2

import android.os.Parcel
import android.os.Parcelable

data class PersonalInfoRowState(
    val tag: Tag,
    val title: String,
    val body: String,
    val hasAction: Boolean = false,
    val titleAccentColorRes: Int? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        Tag.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        // A presence flag precedes the optional color resource
        when (parcel.readInt()) {
            // Zero means no color was written and no further int is read; any other flag, written
            // as 1, is followed by the resource id.
            0 -> null
            else -> parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag.name)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeInt(if (hasAction) 1 else 0)
        when (titleAccentColorRes) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(titleAccentColorRes)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalInfoRowState> {
        override fun createFromParcel(parcel: Parcel): PersonalInfoRowState {
            return PersonalInfoRowState(parcel)
        }

        override fun newArray(size: Int): Array<PersonalInfoRowState?> {
            return arrayOfNulls(size)
        }
    }

    enum class Tag {
        HEADER,
        LEGAL_NAME,
        CHOSEN_NAME,
        EMAIL,
        PHONE,
        HOME_ADDRESS,
        BANK_INFO,
        CASHOUT_INFO,
        TAX_INFO,
        PROOF_OF_HEALTH_INSURANCE,
        DELETE_ACCOUNT
    }
}
