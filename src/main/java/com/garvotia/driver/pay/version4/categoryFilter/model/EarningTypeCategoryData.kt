/*
 * A category of earning types that can be passed across Android Parcel boundaries, with
 * hand-written serialization. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: the key's name as a string, the name int, a count followed by each nested
 * EarningTypeData, and then the expanded flag as an int.
 */
package com.garvotia.driver.pay.version4.categoryFilter.model

import android.os.Parcel
import android.os.Parcelable

data class EarningTypeCategoryData(
    val categoryKey: CategoryKey,
    val name: Int = 0,
    val types: List<EarningTypeData> = emptyList(),
    val isExpanded: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The key is stored by its constant name and restored with valueOf, so renaming a
        // CategoryKey constant makes older parcels unreadable.
        dest.writeString(categoryKey.name)
        dest.writeInt(name)
        // The count goes first so that the reader knows how many nested records to consume, for
        // example 2 followed by two EarningTypeData blocks.
        dest.writeInt(types.size)
        types.forEach { type ->
            type.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isExpanded) 1 else 0)
    }

    enum class CategoryKey {
        PAYMENTS, OFFERS, CASHOUT,
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EarningTypeCategoryData> = object : Parcelable.Creator<EarningTypeCategoryData> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // valueOf throws for an unknown name, and the !! throws if the string read is
                // null.
                val inCategoryKey = CategoryKey.valueOf(readString()!!)
                val inName = readInt()
                val inTypesSize = readInt()
                val inTypes = ArrayList<EarningTypeData>(inTypesSize).apply {
                    // Each nested item reads from the same parcel position and consumes exactly
                    // what its own writeToParcel wrote.
                    repeat(inTypesSize) { index ->
                        add(index, EarningTypeData.CREATOR.createFromParcel(parcel))
                    }
                }
                val inIsExpanded = readInt() != 0
                EarningTypeCategoryData(inCategoryKey, inName, inTypes, inIsExpanded)
            }

            override fun newArray(size: Int) = arrayOfNulls<EarningTypeCategoryData?>(size)
        }
    }
}
