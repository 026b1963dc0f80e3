/*
 * Holds text either as a literal string or as an Android string resource id, and resolves it to a
 * String through a Context. Each public constructor sets exactly one of the two fields. The class
 * also writes itself to a Parcel and reads itself back.
 */
package com.garvotia.common.models.string

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class StringResource : Parcelable {
    val string: String?
    val resId: Int?

    private constructor(stringLiteral: String?, stringResId: Int?) {
        this.string = stringLiteral
        this.resId = stringResId
    }

    constructor(literal: String) : this(literal, null)
    constructor(resId: Int) : this(null, resId)

    fun get(context: Context): String {
        // The non-null assertion holds because each public constructor sets one field. If a
        // literal is present, it wins.
        return string ?: context.getString(resId!!)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string)
        // A leading 0/1 flag marks whether a resource id follows
        if (resId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StringResource> {
        override fun createFromParcel(parcel: Parcel): StringResource {
            val string = parcel.readString()
            // Fields are read in the order writeToParcel wrote them. The second readInt runs only
            // when the flag is nonzero, so a 0 flag consumes no id.
            return StringResource(string, if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<StringResource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringResource> = Creator()

        fun empty(): StringResource {
            return StringResource("")
        }
    }
}
