/*
 * Holds the display data for one earnings cell, with most texts given either as a plain string or
 * as a resource id, a banner drawable, and an optional Bundle of arguments that is used when the
 * cell is clickable. The companion helpers build those argument Bundles. The class writes itself
 * to a Parcel by hand, and Creator reads the fields back in the same fixed order. Each nullable
 * Int goes through the Parcel as a 0/1 presence flag, followed by the value only when the flag is
 * 1.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.driver.R

data class EarningCellModel(
    val deliveryId: String = "",
    val title: String? = null,
    val titleResId: Int? = null,
    val time: String,
    val details: String? = null,
    val detailsId: Int? = null,
    val detailsColorId: Int? = null,
    var tip: String,
    val message: String? = null,
    val messageResId: Int? = null,
    val bannerBackground: Int,
    val bannerTextColor: Int,
    val isCancelled: Boolean = false,
    val isClickable: Boolean = false,
    val secondaryInfo: String? = null,
    // arguments for clickable cell
    val clickArgs: Bundle? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EarningCellModel> = Creator()

        /**
         * Stores the delivery under the "pay_details" key, for use as clickArgs.
         */
        fun getPayDeliveryArgs(details: PayDelivery?): Bundle {
            return bundleOf(Pair("pay_details", details))
        }

        fun getPayOfferWithEngagedDetailsArgs(
            payPeriodStart: Long,
            payPeriodEnd: Long,
            offer: PayOffer?,
            engagedDetailsByRateList: List<EngagedDetailsByRate>
        ): Bundle {
            // The keys here are the ones a reader of clickArgs must look up, so renaming them
            // breaks any code that reads these values back.
            return bundleOf(
                Pair("pay_period_start", payPeriodStart),
                Pair("pay_period_end", payPeriodEnd),
                Pair("pay_offer", offer),
                Pair("engaged_details_by_rate_list", engagedDetailsByRateList)
            )
        }
    }

    class Creator : Parcelable.Creator<EarningCellModel> {

        /**
         * Reads fields in exactly the order writeToParcel writes them. The `!!` calls hold because
         * deliveryId, time and tip are always written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) =
            EarningCellModel(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readBundle(EarningCellModel::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<EarningCellModel?> {
            return arrayOfNulls(size)
        }
    }

    val isGarvotiaContributionCell: Boolean
        get() {
            // True only when the title came from that exact resource; a title set as a plain
            // string never matches.
            return titleResId != null && titleResId == R.string.ghd_pay_garvotia_contribution
        }

    /**
     * Maps a known banner drawable to a color resource. Any other value is returned unchanged, so
     * the caller gets the original bannerBackground int back.
     */
    fun bannerBackgroundToColor(): Int {
        return when (bannerBackground) {
            R.drawable.pay_detail_banner_black -> R.color.cookbook_text_secondary
            R.drawable.pay_detail_banner_complete -> R.color.cookbook_green_50
            R.drawable.pay_detail_banner_negative -> R.color.cookbook_tomato_dark
            R.drawable.pay_detail_banner_cashout -> R.color.cookbook_mustard_lighter
            R.drawable.pay_detail_banner_gray -> R.color.cookbook_line_medium
            R.drawable.pay_detail_banner_missed -> R.color.cookbook_accent_1
            else -> bannerBackground
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel, so a change to one needs the same change
     * to the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryId)
        parcel.writeString(title)
        // For example, a null titleResId writes just 0, while titleResId = X writes 1 and then X.
        if (titleResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleResId)
        }
        parcel.writeString(time)
        parcel.writeString(details)
        if (detailsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailsId)
        }
        if (detailsColorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailsColorId)
        }
        parcel.writeString(tip)
        parcel.writeString(message)
        if (messageResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messageResId)
        }
        parcel.writeInt(bannerBackground)
        parcel.writeInt(bannerTextColor)
        parcel.writeInt(if (isCancelled) 1 else 0)
        parcel.writeInt(if (isClickable) 1 else 0)
        parcel.writeString(secondaryInfo)
        // A null clickArgs is written as well, and readBundle returns it as null.
        parcel.writeBundle(clickArgs)
    }
}
