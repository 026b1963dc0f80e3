/*
 * Holds a JSON-mapped weight unit and range, and moves them through an Android Parcel by hand.
 * writeToParcel and createFromParcel must keep the same field order, with an int flag before each
 * field where 0 means null and no value follows.
 */
package com.garvotia.driver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightDimension(
    @SerializedName(value = "unit")
    val unit: DimensionUnit?,
    @SerializedName(value = "weight_range") val weightRange: Range?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by its name and read back with valueOf, so both sides need identical
        // constant names.
        if (unit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(unit.name)
        }
        if (weightRange == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            weightRange.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WeightDimension> {
        override fun createFromParcel(parcel: Parcel) = WeightDimension(
            unit = if (parcel.readInt() == 0) null else DimensionUnit.valueOf(parcel.readString()!!),
            weightRange = if (parcel.readInt() == 0) null else Range.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<WeightDimension>(size)
    }
}
