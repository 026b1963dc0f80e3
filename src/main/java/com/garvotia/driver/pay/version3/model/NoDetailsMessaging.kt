/*
 * Carries three Android resource ids for a title, a body and a button, and makes them Parcelable
 * so the set can be passed between components, for example in a Bundle.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

data class NoDetailsMessaging(
    val titleResId: Int,
    val bodyResId: Int,
    val buttonResId: Int
) : Parcelable {

    /**
     * The field order here must match the reads in createFromParcel, because a Parcel holds only
     * the raw ints with no names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleResId)
        parcel.writeInt(bodyResId)
        parcel.writeInt(buttonResId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoDetailsMessaging> {
            override fun createFromParcel(parcel: Parcel) = NoDetailsMessaging(
                titleResId = parcel.readInt(),
                bodyResId = parcel.readInt(),
                buttonResId = parcel.readInt()
            )

            override fun newArray(size: Int): Array<NoDetailsMessaging?> = arrayOfNulls(size)
        }
    }
}
