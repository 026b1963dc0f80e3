/*
 * Holds a phone number, an optional expiry date and a bridge type, and carries them between
 * Android components as a Parcelable. writeToParcel writes the number, then the date as a
 * Serializable, then the type's name, and Creator reads them back in that same order, so the two
 * must change together. Equality and hashing both cover all three fields.
 */
package com.garvotia.driver.tasks

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays
import java.util.Date

/**
 * A MaskedPhoneNumber wraps an actual phone number and the date it expires.
 */
class MaskedPhoneNumber(val phoneNumber: String, val expirationTime: Date?, val type: PhoneBridgeType) :
    Parcelable {

    enum class PhoneBridgeType {
        DINER,
        CARE;

        companion object {
            /**
             * Matching on the exact enum name is case-sensitive, so null or any other string, such
             * as "diner" in lower case, falls back to CARE.
             */
            fun from(type: String?): PhoneBridgeType {
                return PhoneBridgeType.values().firstOrNull {
                    it.name == type
                } ?: CARE
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MaskedPhoneNumber) {
            return false
        }
        return phoneNumber == other.phoneNumber &&
            expirationTime == other.expirationTime &&
            type == other.type
    }

    override fun hashCode(): Int {
        // Arrays.hashCode tolerates a null expirationTime.
        return Arrays.hashCode(arrayOf(phoneNumber, expirationTime, type))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeSerializable(expirationTime)
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<MaskedPhoneNumber> {
        override fun createFromParcel(parcel: Parcel): MaskedPhoneNumber {
            // valueOf throws on an unknown name, unlike from; the name read here is the one
            // writeToParcel wrote.
            return MaskedPhoneNumber(
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                PhoneBridgeType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MaskedPhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the CREATOR field by reflection, and JvmField exposes it as a plain static
         * field.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MaskedPhoneNumber> = Creator()
    }
}
