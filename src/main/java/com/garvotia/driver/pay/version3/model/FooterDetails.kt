/*
 * Holds the footer's state (active tab, stat tiles and an analysis flag) and copies it to and from
 * an Android Parcel by hand. writeToParcel writes the tab name, the tile count, each tile and then
 * the flag as an int. The private constructor reads them back in exactly that order, so the two
 * must change together.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FooterDetails(
    val activeTab: Tab = Tab.Stats,
    val statTiles: List<StatTile> = emptyList(),
    val showAnalysis: Boolean = false
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        Tab.valueOf(parcel.readString()!!),
        mutableListOf<StatTile>().apply {
            // The count written in writeToParcel comes first and sets how many tiles are decoded;
            // a count of zero gives an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<StatTile>().createFromParcel((parcel)))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeTab.name)
        parcel.writeInt(statTiles.size)
        statTiles.forEach {
            // Tiles are written inline with no type marker, so the reader must already know each
            // one is a StatTile.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showAnalysis) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FooterDetails> = object : Parcelable.Creator<FooterDetails> {
            override fun createFromParcel(parcel: Parcel): FooterDetails {
                return FooterDetails(parcel)
            }

            override fun newArray(size: Int): Array<FooterDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
