/*
 * Holds one earnings activity row's display data, ready to pass through an Android Parcel:
 * preformatted strings, a drawable resource id, an optional click payload and optional child rows.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Child rows are written by the row's own writeToParcel and read back through the same CREATOR, so
 * any depth of nesting round-trips. The click payload is the sealed ClickData, whose two variants
 * each have their own CREATOR and a toBundle that turns the payload into keyed Bundle arguments.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf

import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer

/**
 * Every String field except deliveryStatusLabel must be non-null when read back, because
 * createFromParcel asserts each one with !!. A null label, click payload or child list round-trips
 * as null.
 */
data class EarningsActivityRow(
        val item: String,
        @DrawableRes val icon: Int,
        val dateTimeRange: String,
        val title: String,
        val subtitle: String,
        val amount: String,
        val deliveryStatusLabel: String? = null,
        val clickArgs: Companion.ClickData? = null,
        val nestedEarningsActivityRows: List<EarningsActivityRow>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item)
        parcel.writeInt(icon)
        parcel.writeString(dateTimeRange)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(amount)
        parcel.writeString(deliveryStatusLabel)
        // writeParcelable records the concrete class, so readParcelable can rebuild either
        // ClickData variant through that variant's own CREATOR.
        parcel.writeParcelable(clickArgs, flags)
        // A present list is marked with 1 and followed by its size; a missing one is written as 0
        nestedEarningsActivityRows?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Children are written inline with no class name. They must therefore be read back
            // with this CREATOR rather than readParcelable, and each child writes its own
            // nested-list marker.
            it.forEach { earningsActivityRow ->
                earningsActivityRow.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningsActivityRow> = object : Parcelable.Creator<EarningsActivityRow> {
            override fun createFromParcel(parcel: Parcel): EarningsActivityRow {
                // Named arguments are evaluated in source order, which matches the write order.
                // Reordering either side shifts every later read onto the wrong value.
                return EarningsActivityRow(
                        item = parcel.readString()!!,
                        icon = parcel.readInt(),
                        dateTimeRange = parcel.readString()!!,
                        title = parcel.readString()!!,
                        subtitle = parcel.readString()!!,
                        amount = parcel.readString()!!,
                        deliveryStatusLabel = parcel.readString(),
                        clickArgs = parcel.readParcelable(EarningsActivityRow::class.java.classLoader),
                        nestedEarningsActivityRows = if (parcel.readInt() != 0) {
                            // For example, marker 1 followed by size 2 reads two full rows in a
                            // row, each of which may carry its own nested list.
                            val earningsActivityRows = mutableListOf<EarningsActivityRow>()
                            // A size of 0 yields an empty list, which stays distinct from a null
                            // list, since a null list was written as marker 0 with no size.
                            repeat(parcel.readInt()) {
                                earningsActivityRows.add(CREATOR.createFromParcel(parcel))
                            }
                            earningsActivityRows
                        } else {
                            null
                        }
                )
            }

            override fun newArray(size: Int): Array<EarningsActivityRow?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The sealed hierarchy limits a row's click payload to the two variants below, and
         * toBundle turns each variant into Bundle arguments.
         */
        sealed class ClickData : Parcelable {
            abstract fun toBundle(): Bundle

            data class DeliveryData(val delivery: PayDelivery) : ClickData() {

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<DeliveryData> {
                        override fun createFromParcel(parcel: Parcel): DeliveryData {
                            return DeliveryData(
                                    delivery = parcel.readParcelable(DeliveryData::class.java.classLoader)!!
                            )
                        }

                        override fun newArray(size: Int): Array<DeliveryData?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Puts the single delivery under the "pay_details" key.
                 */
                override fun toBundle(): Bundle {
                    return bundleOf(
                            "pay_details" to delivery
                    )
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeParcelable(delivery, flags)
                }
            }

            /**
             * The two period bounds are Longs with no stated unit. engagementDetailsByRateList is
             * written as a count followed by its elements.
             */
            data class NonDeliveryData(
                    val payPeriodStartDate: Long,
                    val payPeriodEndDate: Long,
                    val offer: PayOffer,
                    val engagementDetailsByRateList: List<EngagedDetailsByRate>
            ) : ClickData() {
                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<NonDeliveryData> {
                        override fun createFromParcel(parcel: Parcel): NonDeliveryData {
                            val payPeriodStartDate = parcel.readLong()
                            val payPeriodEndDate = parcel.readLong()
                            val offer: PayOffer = parcel.readParcelable(NonDeliveryData::class.java.classLoader)!!
                            // The count was written just before the elements and sets how many
                            // element reads follow. A count of 0 gives an empty list.
                            val engagementDetailsByRateSize = parcel.readInt()
                            val engagementDetailsByRateList = mutableListOf<EngagedDetailsByRate>().apply {
                                repeat(engagementDetailsByRateSize) {
                                    // Each element must be non-null, because the !! throws if
                                    // readParcelable returns null.
                                    add(parcel.readParcelable(NonDeliveryData::class.java.classLoader)!!)
                                }
                            }

                            return NonDeliveryData(payPeriodStartDate, payPeriodEndDate, offer, engagementDetailsByRateList)
                        }

                        override fun newArray(size: Int): Array<NonDeliveryData?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                override fun toBundle(): Bundle {
                    // Each value goes under its own key. The list is passed to bundleOf as it
                    // stands.
                    return bundleOf(
                            "pay_period_start" to payPeriodStartDate,
                            "pay_period_end" to payPeriodEndDate,
                            "pay_offer" to offer,
                            "engaged_details_by_rate_list" to engagementDetailsByRateList
                    )
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeLong(payPeriodStartDate)
                    parcel.writeLong(payPeriodEndDate)
                    parcel.writeParcelable(offer, flags)
                    parcel.writeInt(engagementDetailsByRateList.size)
                    // Each element is written with its class name, which matches the
                    // readParcelable calls in createFromParcel.
                    engagementDetailsByRateList.forEach { parcel.writeParcelable(it, flags) }
                }
            }
        }
    }
}
