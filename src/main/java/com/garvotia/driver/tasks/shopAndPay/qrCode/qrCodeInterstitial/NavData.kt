/*
 * Carries a navigation target and an optional course link through a Parcel. The enum is written by
 * its name and rebuilt with valueOf.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

import android.os.Parcel
import android.os.Parcelable

data class NavData(
    val navAction: NavAction,
    val courseLink: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(navAction.name)
            writeString(courseLink)
        }
    }

    companion object CREATOR : Parcelable.Creator<NavData> {
        override fun createFromParcel(parcel: Parcel): NavData {
            with(parcel) {
                // The two fields are read in the same order writeToParcel wrote them. valueOf
                // throws if the stored name matches no constant.
                return NavData(NavAction.valueOf(readString()!!), readString())
            }
        }

        override fun newArray(size: Int): Array<NavData?> {
            return arrayOfNulls(size)
        }
    }
}
