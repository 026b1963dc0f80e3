/*
 * Defines the screen state for the incorrect-item sheet as a Parcelable data class, with a
 * one-value enum for navigation that is carried as a one-time message. The parcel writer and the
 * CREATOR must write and read the fields in the same order.
 */
package com.garvotia.driver.tasks.shopAndPay.incorrectItem

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class SNPIncorrectItemStates : MviState {
    data class SNPIncorrectItemState(
        val suppressItem: Boolean = false,
        val hasPhoto: Boolean = false,
        val photoUrl: String? = null,
        val itemName: String,
        val navAction: MviMessage<NavAction>? = null
    ) : SNPIncorrectItemStates() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                // Booleans are written as the ints 1 or 0, and any nonzero int reads back as true.
                writeInt(if (suppressItem) 1 else 0)
                writeInt(if (hasPhoto) 1 else 0)
                writeString(photoUrl)
                // itemName is non-null, so the reader asserts it with !!; photoUrl may be null.
                writeString(itemName)
                writeParcelable(navAction, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SNPIncorrectItemState> =
                object : Parcelable.Creator<SNPIncorrectItemState> {
                    override fun createFromParcel(source: Parcel): SNPIncorrectItemState {
                        return SNPIncorrectItemState(
                            source.readInt() != 0,
                            source.readInt() != 0,
                            source.readString(),
                            source.readString()!!,
                            source.readParcelable(SNPIncorrectItemState::class.java.classLoader)
                        )
                    }

                    override fun newArray(size: Int): Array<SNPIncorrectItemState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    enum class NavAction {
        LOOKUP_ERROR
    }
}
