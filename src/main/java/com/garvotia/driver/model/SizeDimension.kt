/*
 * Describes an item's size limits: a unit plus optional overall, width, height and depth ranges,
 * filled from JSON through Gson's serialized names. It is Parcelable, writing each of its five
 * nullable fields as a 0/1 presence flag followed by the value, with each range delegating to
 * Range's own writeToParcel and Range.CREATOR. The parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.garvotia.driver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SizeDimension(
    @SerializedName("unit")
    val unit: DimensionUnit? = null,
    @SerializedName("max_range")
    val maxRange : Range? = null,
    @SerializedName("width_range")
    val widthRange: Range? = null,
    @SerializedName("height_range")
    val heightRange : Range? = null,
    @SerializedName("depth_range")
    val depthRange: Range? = null
) : Parcelable {
    /**
     * Each range is nested inline, so a present range contributes its own four flags after the
     * outer 1. For example, a width range with only an upper bound of 5.0 appears as 1, then 0, 0,
     * 1, 5.0, 0.
     */
    constructor(source: Parcel) : this(
        with(source) { if (readInt() == 0) null else DimensionUnit.valueOf(source.readString()!!) },
        with(source) { if (readInt() == 0) null else Range.CREATOR.createFromParcel(source) },
        with(source) { if (readInt() == 0) null else Range.CREATOR.createFromParcel(source) },
        with(source) { if (readInt() == 0) null else Range.CREATOR.createFromParcel(source) },
        with(source) { if (readInt() == 0) null else Range.CREATOR.createFromParcel(source) }
    )

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The unit is stored by constant name and restored with valueOf, which throws if the
            // name is not a DimensionUnit constant.
            if (unit == null) writeInt(0) else run { writeInt(1); writeString(unit.name) }
            // The same flags value is passed down so nested ranges are written under the caller's
            // flags.
            if (maxRange == null) writeInt(0) else run { writeInt(1); maxRange.writeToParcel(dest, flags) }
            if (widthRange == null) writeInt(0) else run { writeInt(1); widthRange.writeToParcel(dest, flags) }
            if (heightRange == null) writeInt(0) else run { writeInt(1); heightRange.writeToParcel(dest, flags) }
            if (depthRange == null) writeInt(0) else run { writeInt(1); depthRange.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeDimension> = object : Parcelable.Creator<SizeDimension> {
            override fun createFromParcel(source: Parcel): SizeDimension = SizeDimension(source)
            override fun newArray(size: Int): Array<SizeDimension?> = arrayOfNulls(size)
        }
    }
}
