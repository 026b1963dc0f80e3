/*
 * Describes a numeric range with an optional lower and upper endpoint, each with its own bound
 * type, filled from JSON through Gson's serialized names. As a Parcelable, every one of the four
 * nullable fields is written as a 0/1 presence flag followed by its value, and the parcel
 * constructor reads them back in the same order.
 */
package com.garvotia.driver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Range(
    @SerializedName("lower_endpoint")
    val lowerBound: Double? = null,
    @SerializedName("lower_bound_type")
    val lowerBoundType : BoundType? = null,
    @SerializedName("upper_endpoint")
    val upperBound : Double? = null,
    @SerializedName("upper_bound_type")
    val upperBoundType : BoundType? = null
) : Parcelable {
    /**
     * A parcel holding only lowerBound 2.0 contains 1, 2.0, 0, 0, 0, so each field costs one int
     * when null. Bound types are read back by constant name, and valueOf throws if the name
     * matches no BoundType constant.
     */
    constructor(source: Parcel) : this(
        with(source) { if (readInt() == 0) null else source.readDouble() },
        with(source) { if (readInt() == 0) null else BoundType.valueOf(source.readString()!!) },
        with(source) { if (readInt() == 0) null else source.readDouble() },
        with(source) { if (readInt() == 0) null else BoundType.valueOf(source.readString()!!) }
    )

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (lowerBound == null) writeInt(0) else run { writeInt(1); writeDouble(lowerBound) }
            // Enums are stored by name rather than ordinal, so renaming a BoundType constant
            // breaks reading of parcels written earlier.
            if (lowerBoundType == null) writeInt(0) else run { writeInt(1); writeString(lowerBoundType.name) }
            if (upperBound == null) writeInt(0) else run { writeInt(1); writeDouble(upperBound) }
            if (upperBoundType == null) writeInt(0) else run { writeInt(1); writeString(upperBoundType.name) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Range> = object : Parcelable.Creator<Range> {
            override fun createFromParcel(source: Parcel): Range = Range(source)
            override fun newArray(size: Int): Array<Range?> = arrayOfNulls(size)
        }
    }
}
