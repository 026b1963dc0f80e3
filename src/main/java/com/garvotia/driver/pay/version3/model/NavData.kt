/*
 * Bundles a NavAction with an optional argument Bundle, so that a navigation request can be
 * written to a Parcel and rebuilt from one.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class NavData(val navAction: NavAction, val args: Bundle? = null) : Parcelable {
    /**
     * The action is recovered with valueOf on its stored name. A name that matches no constant
     * throws IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
            NavAction.valueOf(parcel.readString()!!),
            parcel.readBundle(NavData::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the enum by name ties stored parcels to the constant names, so renaming
        // SHOW_DELIVERY_DETAIL would stop old data from reading back.
        parcel.writeString(navAction.name)
        parcel.writeBundle(args)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavData> = object : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData {
                return NavData(parcel)
            }

            override fun newArray(size: Int): Array<NavData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
