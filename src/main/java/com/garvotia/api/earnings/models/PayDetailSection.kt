/*
 * Pay detail section that can be parceled, with a nullable list of line items. writeToParcel and
 * CREATOR share one sequence: title, amount, a presence flag, then a count and each item. That
 * sequence keeps null apart from an empty list through a round trip. Readers use lineItems, which
 * never returns null.
 */
package com.garvotia.api.earnings.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayDetailSection(
    val title: String,
    val amount: Int,
    @SerializedName("line_items") private val items: List<PayDetailLineItem>?

) : Parcelable {

    /**
     * A null items list reads as empty, so callers of this getter cannot tell null from empty.
     */
    val lineItems: List<PayDetailLineItem>
        get() = items ?: emptyList()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(amount)
        // Presence flag, then the size and each item
        if (items == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayDetailSection> = object : Parcelable.Creator<PayDetailSection> {
            override fun createFromParcel(source: Parcel): PayDetailSection {
                val title = source.readString()!!
                val amount = source.readInt()
                // A flag of 0 restores null. Any other value means a count and items follow.
                val items = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<PayDetailLineItem>(size).apply {
                        // Items were written back to back with no per-item flag, so each is read
                        // straight through PayDetailLineItem's creator.
                        repeat(size) { add(PayDetailLineItem.CREATOR.createFromParcel(source)) }
                    }
                }
                return PayDetailSection(title, amount, items)
            }

            override fun newArray(size: Int): Array<PayDetailSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
