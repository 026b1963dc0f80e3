/*
 * Holds the list of reassigns shown when choosing a diner and parcels it by hand. writeToParcel
 * writes the count and then each Reassign's own fields. CREATOR reads the count back and rebuilds
 * that many Reassign objects in the same order.
 */
package com.garvotia.driver.help.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.ComposeUiState

data class ProblemChooseDinerUiState(
    val reassigns: List<Reassign> = arrayListOf()
) : ComposeUiState {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProblemChooseDinerUiState> = object : Parcelable.Creator<ProblemChooseDinerUiState> {
            override fun createFromParcel(parcel: Parcel): ProblemChooseDinerUiState {
                // Size followed by each reassign, without per-item null markers
                val size = parcel.readInt()
                val list = ArrayList<Reassign>(size)
                repeat(size) {
                    list.add(Reassign.CREATOR.createFromParcel(parcel))
                }
                return ProblemChooseDinerUiState(
                    list
                )
            }

            override fun newArray(size: Int): Array<ProblemChooseDinerUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel depends on this exact order. An empty list writes only 0 and reads back
        // as an empty list.
        dest.writeInt(this.reassigns.size)
        for (reassign in this.reassigns) {
            reassign.writeToParcel(dest, flags)
        }
    }
}
