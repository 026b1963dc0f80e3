/*
 * Holds an item's weight and dimensions, filled from JSON through Gson's serialized names, and
 * passes them between Android components as a Parcelable. Each nullable part is written as an int
 * flag, 0 for null or 1 for present, followed by that part's own parcel data when present.
 */
package com.garvotia.driver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemSize(
    @SerializedName("weight")
    val weight : WeightDimension?,
    @SerializedName("dimensions")
    val size : SizeDimension?
) : Parcelable {
    /**
     * Reads must follow the order writeToParcel wrote them: the weight flag and body, then the
     * size flag and body.
     */
    constructor(source: Parcel) : this(
        with(source) { if (readInt() == 0) null else WeightDimension.CREATOR.createFromParcel(source) },
        with(source) { if (readInt() == 0) null else SizeDimension.CREATOR.createFromParcel(source) }
    )

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (weight == null) writeInt(0) else run { writeInt(1); weight.writeToParcel(dest, flags) }
            if (size == null) writeInt(0) else run { writeInt(1); size.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSize> = object : Parcelable.Creator<ItemSize> {
            override fun createFromParcel(source: Parcel): ItemSize = ItemSize(source)
            override fun newArray(size: Int): Array<ItemSize?> = arrayOfNulls(size)
        }
    }
}
