/*
 * Carries one substitution item across Android Parcel boundaries. writeToParcel writes every field
 * in a fixed order, the Creator reads them back in that same order, and CREATOR exposes the
 * Creator where the platform looks for it. Nullable numbers carry a presence flag before the
 * value, booleans travel as ints, and the map travels as a count followed by its entries.
 * Reordering a step on either side shifts every later read.
 */
package com.garvotia.data.entities

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

/**
 * Both validateGtin and validationList are parcelled, so the deprecated flag must stay in the
 * write and read sequences while it exists.
 */
data class ShopAndPaySubstitutionItem(

        val id: String,
        val sequence: Int,
        val shopItemId: String,
        val substitutionMenuItemId: String,
        val name: String,
        val quantity: Int?,
        val cost: Int?,
        val gtin: String?,
        val possibleGtins: String?,
        @Deprecated("Deprecated - Use validation list instead")
        val validateGtin: Boolean,
        val photoUrl: String?,
        val locationWithinStore: String?,
        val categoryL1: String?,
        val tags: String?,
        val updatedTime: String?,
        val estWeightPerItem: Double?,
        val price: Int?,
        val measurementUnit: String?,
        val measurementType: String?,
        val requestedWeight: Double?,
        val minEstWeight: Double?,
        val maxEstWeight: Double?,
        val validationList: Map<String, Boolean>

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeInt(sequence)
            writeString(shopItemId)
            writeString(substitutionMenuItemId)
            writeString(name)
            // For example, quantity 3 writes 1 then 3, while null writes only 0. The reader must
            // check the flag before it reads a value.
            quantity?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            cost?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(gtin)
            writeString(possibleGtins)
            // The reader treats any nonzero int as true.
            writeInt(if (validateGtin) 1 else 0)
            writeString(photoUrl)
            writeString(locationWithinStore)
            writeString(categoryL1)
            writeString(tags)
            writeString(updatedTime)
            estWeightPerItem?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            price?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(measurementUnit)
            writeString(measurementType)
            requestedWeight?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            minEstWeight?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            maxEstWeight?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            // The count comes first so the reader knows how many key/flag pairs follow. An empty
            // map writes only 0.
            writeInt(validationList.size)
            validationList.forEach {
                writeString(it.key)
                writeInt(if (it.value) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<ShopAndPaySubstitutionItem> {
        override fun createFromParcel(parcel: Parcel): ShopAndPaySubstitutionItem {
            // Arguments are read positionally in constructor parameter order, which mirrors the
            // write order. The required strings are asserted non-null, so a null in any of those
            // slots throws.
            return ShopAndPaySubstitutionItem(parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt().let { size ->
                        LinkedHashMap<String, Boolean>(size).apply {
                            repeat(size) {
                                put(parcel.readString()!!, parcel.readInt() != 0)
                            }
                        }
                    })
        }

        /**
         * This returns an array of the requested size filled with nulls, as Parcelable array
         * creation needs.
         */
        override fun newArray(size: Int): Array<ShopAndPaySubstitutionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopAndPaySubstitutionItem> = Creator()
    }
}
