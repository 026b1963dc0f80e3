/*
 * Holds an order's display fields and lets them travel through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must use the same field order and encoding. Strings go as-is and
 * booleans as ints 0 or 1. The tag list goes as a count followed by each tag. The nullable
 * sequence number goes as a presence flag and then its value. Adding or reordering a field means
 * changing both sides together.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.views.compose.TagData

data class OrderData(
    val dinerName: String,
    val orderNumber: String,
    val itemCount: Int,
    val tags: List<TagData>,
    val isComplete: Boolean,
    val deliveryId: String,
    val orderMerchantId: String?,
    val isSgo: Boolean,
    val displayItemCount: Boolean = true,
    val hasError: Boolean = false,
    val isDisabled: Boolean = false,
    val sequenceNumber: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(dinerName)
            writeString(orderNumber)
            writeInt(itemCount)
            // The count comes first so the reader knows how many tags follow; two tags write 2,
            // then each tag's own fields.
            writeInt(tags.size)
            tags.forEach { it.writeToParcel(dest, flags) }
            writeInt(if (isComplete) 1 else 0)
            writeString(deliveryId)
            writeString(orderMerchantId)
            writeInt(if (isSgo) 1 else 0)
            writeInt(if (displayItemCount) 1 else 0)
            writeInt(if (hasError) 1 else 0)
            writeInt(if (isDisabled) 1 else 0)
            // A null value writes only 0, while 5 writes 1 then 5, so the reader reads a second
            // int only after a nonzero flag.
            sequenceNumber?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: run {
                dest.writeInt(0)
            }
        }
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderData> {
        /**
         * The non-null-asserted string reads throw if those positions hold null; orderMerchantId
         * is read without assertion because it may be null.
         */
        override fun createFromParcel(parcel: Parcel): OrderData {
            return OrderData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                arrayListOf<TagData>().apply { repeat(parcel.readInt()) { add(TagData.CREATOR.createFromParcel(parcel)) } },
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<OrderData?> {
            return arrayOfNulls(size)
        }
    }
}
