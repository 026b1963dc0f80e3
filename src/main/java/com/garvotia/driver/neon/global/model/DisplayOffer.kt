/*
 * Wraps an Offer with ready-made display strings for the offers screen, and derives flags like
 * catering or large order by checking whether any delivery has the matching property. The
 * restaurant helpers read the pickup location of the first delivery and, if there is one, the
 * second. Parcelable is written by hand: writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order.
 */
package com.garvotia.driver.neon.global.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.Offer
import com.garvotia.driver.R

/**
 * The data we need for displaying offer info in offers screen
 */
data class DisplayOffer(
    val offer: Offer,
    val offerButtonText: String,
    val largeOrderText: String? = null,
    val futureText: String? = null,
    val joinText: String? = null,
    val isEmployee: Boolean = false,
    val isNyc: Boolean = false,
    val orderCountText: String? = null,
    val totalAmountText: String? = null,
    val totalBreakDown: String? = null,
    val mileage: String? = null,
    val time: String? = null,
    val pnpText: String? = null,
    val snpText: String? = null,
    val addressMargin: Int = R.dimen.cookbook_spacing_6
) : Parcelable {

    fun isCatering() = offer.deliveries.any { delivery ->
        delivery.isCateringOrder
    }

    val isLargOrder get() = offer.deliveries.any { delivery ->
        delivery.isLargeOrder
    }

    fun isPnp() = offer.deliveries.any { delivery ->
        delivery.isOtt
    }

    fun isSgo() = offer.deliveries.any { delivery ->
        delivery.isScheduledGroupOrder
    }

    fun isSnp() = offer.deliveries.any { delivery ->
        delivery.isShopAndPay
    }

    /**
     * first() throws when the offer has no deliveries; restaurantAddress has the same
     * precondition.
     */
    fun restaurant1Text() = offer.deliveries.first().pickup.name

    /**
     * Yields null for an offer with fewer than two deliveries, or when the second pickup has no
     * name.
     */
    fun restaurant2Text() = offer.deliveries.getOrNull(1)?.pickup?.name

    fun restaurantAddress() = offer.deliveries.first().pickup.toOffersScreenFormat()

    private fun Location.toOffersScreenFormat(): String {
        // An address1 of "12 Main St" and a city of "Springfield" give "12 Main St, Springfield".
        return "$address1, $city"
    }

    /**
     * A total of zero or below hides the total.
     */
    fun shouldShowTotal() = offer.quoteTotal > 0L

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the parcel layout; reordering breaks createFromParcel.
        parcel.writeParcelable(offer, flags)
        parcel.writeString(offerButtonText)
        parcel.writeString(largeOrderText)
        parcel.writeString(futureText)
        parcel.writeString(joinText)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isEmployee) 1 else 0)
        parcel.writeInt(if (isNyc) 1 else 0)
        parcel.writeString(orderCountText)
        parcel.writeString(totalAmountText)
        parcel.writeString(totalBreakDown)
        parcel.writeString(mileage)
        parcel.writeString(time)
        parcel.writeString(pnpText)
        parcel.writeString(snpText)
        parcel.writeInt(addressMargin)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DisplayOffer> {
        override fun createFromParcel(parcel: Parcel): DisplayOffer {
            // Arguments are positional in constructor order. The !! matches the non-null offer and
            // offerButtonText.
            return DisplayOffer(
                parcel.readParcelable<Offer>(DisplayOffer::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DisplayOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayOffer> = Creator()
    }
}
