/*
 * Holds the MVI state of the offer screen: loading and button flags, the offer list, the viewed
 * offer with its index, and map and SoS flags. writeToParcel writes the fields in declaration
 * order, with booleans as 1 or 0. The parcel constructor reads them back in that same order, so
 * any new field must be added to both in the same position.
 */
package com.garvotia.driver.neon.global.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.data.entities.Offer
import com.garvotia.mvi.model.MviState

data class OfferState(
    val isEmployee: Boolean,
    val mapLoaded: Boolean = false,
    val buttonsEnabled: Boolean = true,
    val acceptLoading: Boolean = false,
    val rejectLoading: Boolean = false,
    val offers: List<Offer> = listOf(),
    val viewedOffer: DisplayOffer? = null,
    val viewedIndex: Int = -1,
    val triggerMapRender: Boolean = false,
    val showSoSButton: Boolean = false,
) : MviState, Parcelable {
    /**
     * False at the first offer and at the default index -1.
     */
    fun canGoBack() = viewedIndex > 0

    /**
     * With three offers, index 1 gives true and index 2 gives false. With no offers, lastIndex is
     * -1, so even the default index gives false.
     */
    fun canGoForward() = viewedIndex < offers.lastIndex

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<Offer>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable<Offer>(OfferState::class.java.classLoader) as Offer)
                }
            }
        },
        if (parcel.readInt() != 0) DisplayOffer.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEmployee) 1 else 0)
        parcel.writeInt(if (mapLoaded) 1 else 0)
        parcel.writeInt(if (buttonsEnabled) 1 else 0)
        parcel.writeInt(if (acceptLoading) 1 else 0)
        parcel.writeInt(if (rejectLoading) 1 else 0)
        parcel.writeInt(offers.size)
        offers.forEach { parcel.writeParcelable(it, flags) }
        // A 1 or 0 marker comes before the viewed offer, so a null offer reads back as null.
        viewedOffer?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(viewedIndex)
        parcel.writeInt(if (triggerMapRender) 1 else 0)
        parcel.writeInt(if (showSoSButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferState> {
        override fun createFromParcel(parcel: Parcel): OfferState {
            return OfferState(parcel)
        }

        override fun newArray(size: Int): Array<OfferState?> {
            return arrayOfNulls(size)
        }
    }
}
