/*
 * A titled, typed line item with an optional amount. It is parcelled as title, then type, then a
 * presence flag and the amount, and Creator reads the fields back in that order.
 */
package com.garvotia.data.entities.embedded

import android.os.Parcel
import android.os.Parcelable

data class Item(
        val title: String,
        val type: String,
        val amount: Int?)
    : Parcelable
{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type)

        // For example, null writes a single 0, while 250 writes 1 then 250.
        if(amount == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(amount)
        }
    }

    class Creator public constructor() : Parcelable.Creator<Item>
    {
        /**
         * The !! throws if title or type was parcelled as null.
         */
        override fun createFromParcel(parcel: Parcel): Item = Item(
            parcel.readString()!!,
            parcel.readString()!!,
            if(parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }

    companion object
    {
        @JvmField val CREATOR: Parcelable.Creator<Item> = Creator()
    }

}
