/*
 * Holds a title, a cancel label and a list of tappable issues, and writes them to a Parcel as two
 * strings followed by the issue list. It is a plain class rather than a data class, so two
 * instances compare by reference.
 */
package com.garvotia.driver.help.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.LabelAndTapIssue
import com.garvotia.mvi.model.ComposeUiState

class ProblemReasonUiState(
    val titleText: String = "",
    val cancelText: String = "",
    val labelAndTapIssues: List<LabelAndTapIssue<CantDeliverIssue>> = mutableListOf()
) : ComposeUiState {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProblemReasonUiState> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ProblemReasonUiState {
                // Both strings are asserted non-null; writeToParcel always writes them from
                // non-null fields, so a parcel from that method yields them.
                val titleText = parcel.readString()!!
                val cancelText = parcel.readString()!!
                // The issue list is written as its size followed by each element
                val size = parcel.readInt()
                val labelAndTapIssues = ArrayList<LabelAndTapIssue<CantDeliverIssue>>(size)
                repeat(size) {
                    // Each element comes from LabelAndTapIssue's shared CREATOR and is cast to the
                    // CantDeliverIssue type argument. The runtime cannot check that argument
                    // because of erasure, hence the suppression.
                    labelAndTapIssues.add(
                        LabelAndTapIssue.CREATOR.createFromParcel(parcel) as LabelAndTapIssue<CantDeliverIssue>
                    )
                }
                return ProblemReasonUiState(titleText, cancelText, labelAndTapIssues)
            }

            override fun newArray(size: Int) = arrayOfNulls<ProblemReasonUiState>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titleText)
        dest.writeString(cancelText)

        dest.writeInt(labelAndTapIssues.size)
        labelAndTapIssues.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
