/*
 * A titled group of Items with an optional amount; Gson maps the JSON key "line_items" to items.
 * Parcelling writes the title, an amount flag and value, then an items flag, a count and each Item
 * inline, and Creator reads them back in the same order using Item.CREATOR.
 */
package com.garvotia.data.entities.embedded

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Section(
        val title: String,
        val amount: Int?,
        @SerializedName("line_items")
        val items: List<Item>?)
    : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if(amount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }

        // A null list writes only 0, while an empty list writes 1 and a count of 0, so null and
        // empty stay distinct after unparcelling.
        if(items == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item: Item in items) {
                // Items carry no framing of their own, so reading relies on Item.CREATOR consuming
                // exactly the fields Item wrote.
                item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator public constructor() : Parcelable.Creator<Section>
    {
        override fun createFromParcel(parcel: Parcel): Section = Section(
            parcel.readString()!!,
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Sized from the stored count; a count of 3 reads three Items in sequence.
                val list = ArrayList<Item>(size)
                for (i in 0 until size) list.add(Item.CREATOR.createFromParcel(parcel))
                list
            }
        )

        override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
    }

    companion object
    {
        @JvmField val CREATOR: Parcelable.Creator<Section> = Creator()
    }
}
