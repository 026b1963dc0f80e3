/*
 * A Parcelable pair of an optional external Intent and an optional internal id. The parcel holds
 * the Intent first, then a presence flag, then the id.
 */
package com.garvotia.driver.neon.account.screens.account.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class Action(val extenalNav: Intent? = null, val internalNavId: Int? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(extenalNav, flags)
        // A flag of 0 means null. For example, internalNavId = 5 writes 1 and then 5.
        internalNavId.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(
                    parcel.readParcelable(Action::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
