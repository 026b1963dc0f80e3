/*
 * Holds the screen state, a time range label and the selected tab. A hand-written Parcelable
 * implementation lets the state be saved and restored.
 */
package com.garvotia.driver.pay.version4.missions.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviState

data class AllMissionsState(
    val timeRange: String = "",
    val activeTab: AllMissionsTab = AllMissionsTab.Active
) : MviState, ComposeUiState {
    override fun describeContents(): Int = 0
    /**
     * Writes timeRange and then the tab's name, and createFromParcel must read them in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeRange)
        dest.writeString(activeTab.name)
    }

    /**
     * Named CREATOR because Android looks up a Parcelable's creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<AllMissionsState> {
        /**
         * valueOf throws if a saved name no longer matches a tab constant.
         */
        override fun createFromParcel(parcel: Parcel) = AllMissionsState(
            timeRange = parcel.readString()!!,
            activeTab = AllMissionsTab.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<AllMissionsState?> = arrayOfNulls(size)
    }
}
