/*
 * Pairs a navigation step with the optional data it needs and writes it to a Parcel field by
 * field. The action is written by enum name, the request and intent as nested Parcelables, and
 * YellowPathData behind a presence flag. createFromParcel reads everything back in the same
 * sequence.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.model

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest

data class NavData(
    val navAction: NavAction,
    val pushTokenizeRequest: PushTokenizeRequest? = null,
    val openWalletIntent: PendingIntent? = null,
    val yellowPathData: YellowPathData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by name, so valueOf throws IllegalArgumentException when reading if the constant
        // has been renamed or removed.
        parcel.writeString(navAction.name)
        parcel.writeParcelable(pushTokenizeRequest, flags)
        parcel.writeParcelable(openWalletIntent, flags)
        // Writes 0 when absent, or 1 followed by the four YellowPathData fields inline. No class
        // name is written, so the reader calls YellowPathData.CREATOR directly.
        if (yellowPathData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            yellowPathData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NavData> {
        override fun createFromParcel(parcel: Parcel) = NavData(
            NavAction.valueOf(parcel.readString()!!),
            parcel.readParcelable(NavData::class.java.classLoader),
            parcel.readParcelable(NavData::class.java.classLoader),
            // a leading 0 marks an absent YellowPathData
            parcel.takeIf { it.readInt() != 0 }?.let { YellowPathData.CREATOR.createFromParcel(parcel) }
        )
        override fun newArray(size: Int) = arrayOfNulls<NavData>(size)
    }
}
