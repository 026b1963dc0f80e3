/*
 * Holds the web view URL and title that the hub emits, both nullable and null by default, and
 * writes them to a Parcel by hand.
 */
package com.garvotia.driver.settings

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviState

data class CovidHubState(val webViewUrl: String? = null, val webViewTitle: String? = null) : MviState, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(webViewUrl)
        parcel.writeString(webViewTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CovidHubState> {
        override fun createFromParcel(parcel: Parcel): CovidHubState {
            // Reads must follow the write order in writeToParcel, URL then title, or the two
            // fields would swap.
            return CovidHubState(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CovidHubState?> {
            return arrayOfNulls(size)
        }
    }
}
