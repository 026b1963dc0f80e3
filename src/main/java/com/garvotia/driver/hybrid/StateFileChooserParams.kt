/*
 * Carries a file chooser's title, Intent and capture flag as a Parcelable, written and read back
 * in one fixed field order.
 */
package com.garvotia.driver.hybrid

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class StateFileChooserParams(
    val title: String?,
    val chooserIntent: Intent,
    val isCaptureEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes must stay in the order createFromParcel reads them; the Boolean is sent as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(chooserIntent, flags)
        dest.writeInt(if (isCaptureEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StateFileChooserParams> {
        override fun createFromParcel(parcel: Parcel) = StateFileChooserParams(
            parcel.readString(),
            parcel.readParcelable(StateFileChooserParams::class.java.classLoader)!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<StateFileChooserParams>(size)
    }
}
