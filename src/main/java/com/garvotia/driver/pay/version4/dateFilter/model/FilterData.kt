/*
 * Carries a set of option lists keyed by an integer tab key, plus the key of the selected tab,
 * across a Parcel. writeToParcel flattens the map into count-prefixed blocks and hands each option
 * to its own parcel writer. CREATOR reads the same fields back in the same order to rebuild the
 * map.
 */
package com.garvotia.driver.pay.version4.dateFilter.model

import android.os.Parcel
import android.os.Parcelable

data class FilterData (
        val tabs: Map<Int, List<TabOption>>,  // The tabs and their options
        val selectedTab: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The entry count goes first so the reader knows how many key/list blocks follow.
        dest.writeInt(tabs.size)
        tabs.forEach {
            dest.writeInt(it.key)
            // Each list is prefixed by its size. For example, tabs {0: [a, b, c], 1: [d]} with
            // selectedTab 1 writes 2, 0, 3, a, b, c, 1, 1, d, 1.
            dest.writeInt(it.value.size)
            it.value.forEach { items ->
                items.writeToParcel(dest, flags)
            }
        }
        // selectedTab is written after every tab block, so it must also be read last.
        dest.writeInt(selectedTab)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = object : Parcelable.Creator<FilterData> {

            override fun createFromParcel(parcel: Parcel) : FilterData {
                val tabs = mutableMapOf<Int, MutableList<TabOption>>()
                val titleSize = parcel.readInt()
                for (i in 0 until titleSize) {
                    val key = parcel.readInt()
                    val rowSize = parcel.readInt()
                    val rowList = mutableListOf<TabOption>()
                    for (j in 0 until rowSize) {
                        // Each option consumes exactly the fields TabOption.writeToParcel wrote,
                        // which leaves the parcel positioned at the next option or key.
                        rowList.add(TabOption.CREATOR.createFromParcel(parcel))
                    }
                    tabs[key] = rowList
                }
                return FilterData(tabs, parcel.readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<FilterData>(size)
        }
    }
}
