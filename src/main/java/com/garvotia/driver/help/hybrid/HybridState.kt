/*
 * Holds the hybrid help screen's UI state as an immutable MVI state that can be written to and
 * restored from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, with booleans stored as ints and the nullable button id preceded by a
 * presence flag.
 */
package com.garvotia.driver.help.hybrid

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviState

data class HybridState(
    val initialPath: String? = null,
    val isOnRootPath: Boolean = true,
    val hybridInitialized: Boolean = false,
    val topRightButtonText: String? = null,
    val topRightButtonId: Int? = null
) : MviState, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(initialPath)
        parcel.writeInt(if (isOnRootPath) 1 else 0)
        parcel.writeInt(if (hybridInitialized) 1 else 0)
        parcel.writeString(topRightButtonText)
        val buttonId = topRightButtonId
        // A 1 or 0 flag comes first so the reader can tell a null id apart from any real int
        // value, including 0.
        if (buttonId != null) {
            parcel.writeInt(1)
            parcel.writeInt(buttonId)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HybridState> {
        override fun createFromParcel(parcel: Parcel): HybridState {
            val initialPath = parcel.readString()
            val isOnRootPath = parcel.readInt() != 0
            val hybridInitialized = parcel.readInt() != 0
            val topRightButtonText = parcel.readString()
            // Reads the id only when the flag is nonzero: flag 1 then 42 gives 42, while flag 0
            // gives null and consumes just one int.
            val topRightButtonId = if (parcel.readInt() != 0) parcel.readInt() else null
            return HybridState(initialPath, isOnRootPath, hybridInitialized, topRightButtonText, topRightButtonId)
        }

        override fun newArray(size: Int): Array<HybridState?> {
            return arrayOfNulls(size)
        }
    }
}
