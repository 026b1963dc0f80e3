/*
 * Lists the phases of the push settings screen and parcels each one by its constant name, which
 * createFromParcel turns back through valueOf.
 */
package com.garvotia.driver.neon.account.screens.pushsettings.model

import android.os.Parcel
import android.os.Parcelable

enum class PushSettingsStage : Parcelable {
    LOADING,
    ERROR,
    SUCCESS,
    ERROR_UPDATING_SETTINGS;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PushSettingsStage> {
        /**
         * A name outside these four constants makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<PushSettingsStage>(size)
    }
}
