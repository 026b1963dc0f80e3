/*
 * A single selectable earning type with its name, optional description and checked flag, written
 * to a Parcel and read back in the same field order. The nullable description uses a presence
 * marker, so the reader knows whether a value follows.
 */
package com.garvotia.driver.pay.version4.categoryFilter.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.entities.EarningType

data class EarningTypeData(
    val earningType: EarningType,
    val name: Int = 0,
    val description: Int? = null,
    val isChecked: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(earningType.name)
        dest.writeInt(name)
        description?.let {
            // Marker 1 followed by the value: description 42 writes the ints 1 and 42, while null
            // writes only 0.
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(if (isChecked) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EarningTypeData> = object : Parcelable.Creator<EarningTypeData> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The EarningType enum is restored by constant name, so that name must still exist
                // when the parcel is read.
                val inEarningType = EarningType.valueOf(readString()!!)
                val inName = readInt()
                // The marker is read first, and the value is read only when the marker is nonzero,
                // which mirrors the writer.
                val inDescription = if (readInt() != 0) readInt() else null
                val inIsChecked = readInt() != 0
                EarningTypeData(inEarningType, inName, inDescription, inIsChecked)
            }

            override fun newArray(size: Int) = arrayOfNulls<EarningTypeData?>(size)
        }
    }
}
