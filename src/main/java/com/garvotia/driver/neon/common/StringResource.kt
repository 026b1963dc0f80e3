/*
 * Holds text either as a literal string or as a string resource id and resolves it against a
 * Context on demand. It is Parcelable: it writes the literal, then a presence flag and the id, and
 * CREATOR reads them back in that same order.
 */
package com.garvotia.driver.neon.common

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class StringResource(private val stringLiteral: String? = null, private val stringResId: Int? = null) : Parcelable {
    constructor(literal: String) : this(literal, null)
    constructor(resId: Int) : this(null, resId)

    val string = stringLiteral
    val resId = stringResId

    fun getString(context: Context): String {
        // The literal wins when both are set; with neither set this throws instead of returning
        // text.
        return stringLiteral ?: context.getString(stringResId ?: throw IllegalStateException("No string value initialized!"))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stringLiteral)
        // 0 marks a missing resource id, 1 precedes its value
        if (stringResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stringResId)
        }
    }

    companion object CREATOR : Parcelable.Creator<StringResource> {
        override fun createFromParcel(parcel: Parcel): StringResource {
            return StringResource(
                    stringLiteral = parcel.readString(),
                    stringResId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StringResource?> {
            return arrayOfNulls(size)
        }
    }
}
