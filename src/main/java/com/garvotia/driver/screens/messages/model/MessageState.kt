/*
 * Screen state for the message list that can be parcelled. Writing and reading hand each row to
 * MessageRow's own parcelling, so both sides must keep the same order.
 */
package com.garvotia.driver.screens.messages.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviState

data class MessageState(
    val data: List<MessageRow>
) : MviState, Parcelable {
    // Rows are read as a count followed by each row's own parcel data.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<MessageRow>(size).apply {
                // The preallocated list is filled in stored order, and a count of zero gives an
                // empty list.
                repeat(size) { add(MessageRow.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        // Row flags are passed on unchanged, and the count written first tells the reader how many
        // rows follow.
        data.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageState> {
            override fun createFromParcel(parcel: Parcel): MessageState {
                return MessageState(parcel)
            }

            override fun newArray(size: Int): Array<MessageState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
