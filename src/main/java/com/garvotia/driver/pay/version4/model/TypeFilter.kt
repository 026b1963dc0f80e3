/*
 * Pairs a filter label with a list of EarningType values and parcels them as the label, then the
 * count, then each type by its enum name. The CREATOR reads those fields back in the same order.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.data.entities.EarningType

data class TypeFilter(
    val filterLabel: String,
    val enabledTypeFilters: List<EarningType>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TypeFilter> {
            override fun createFromParcel(parcel: Parcel): TypeFilter {
                val filterLabel = parcel.readString()
                val enabledTypeFiltersSize = parcel.readInt()
                val filterList = ArrayList<EarningType>(enabledTypeFiltersSize)
                repeat(enabledTypeFiltersSize) {
                    // Each name is mapped back with valueOf, so reading throws if a written name
                    // matches no EarningType constant.
                    filterList.add(EarningType.valueOf(parcel.readString()!!))
                }

                return TypeFilter(
                    filterLabel!!,
                    filterList
                )
            }

            override fun newArray(size: Int): Array<TypeFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterLabel)
        dest.writeInt(enabledTypeFilters.size)
        // Writing names instead of ordinals ties the stored form to the constant names, not to
        // their order.
        enabledTypeFilters.forEach { dest.writeString(it.name) }
    }
}
