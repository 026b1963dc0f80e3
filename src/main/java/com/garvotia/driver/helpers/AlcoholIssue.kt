/*
 * Enumerates alcohol-delivery issue cases and carries each through a Parcel as its constant name,
 * which CREATOR turns back into the constant with valueOf.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class AlcoholIssue : TapIssue {
    DINER_INTOXICATED,
    DINER_DOESNT_MATCH_PHOTO,
    DINER_HAS_MILITARY_ID_OR_PASSPORT,
    DINER_HAS_NO_ID,
    DINER_HASNT_ARRIVED,
    ITS_SOMETHING_ELSE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<AlcoholIssue> {
        override fun createFromParcel(parcel: Parcel): AlcoholIssue {
            // readString must return a name written by writeToParcel: a null fails at !!, and a
            // name that matches no constant makes valueOf throw IllegalArgumentException.
            return AlcoholIssue.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AlcoholIssue?> {
            return arrayOfNulls(size)
        }
    }
}
