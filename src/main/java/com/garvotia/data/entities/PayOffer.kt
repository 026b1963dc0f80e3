package com.garvotia.data.entities

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One row of pay_offers: a component of a pay day (an offer, bonus, adjustment, disbursement...).
 * The nullable amounts keep a missing value apart from 0.
 */
@Parcelize
data class PayOffer(
    val id: String?,
    val payDayId: Long,
    val datetime: Long,
    val type: String?,
    val amount: Int,
    val status: String?,
    val secondaryInfo: String?,
    val disbursementType: String?,
    val disbursedAmount: Int?,
    val feeAmount: Int?,
    val nominalAmount: Int?,
    val engagedMinutes: Int?,
    val legislativeGroup: String?,
    val accruedEligibleEarningsAmount: Int?,
    val earningsBeyondNominalAmount: Int?,
    val adjustmentType: String?,
    val faqLegislationUrl: String?
) : Parcelable {

    /**
     * Rows of pay_deliveries, goals_with_progress and engaged_details_by_rate that point at this
     * offer. Outside the constructor, like PayDay.offers: equals, copy and the parcel leave them out.
     */
    @IgnoredOnParcel
    val deliveries = mutableListOf<PayDelivery>()

    @IgnoredOnParcel
    val goalsWithProgress = mutableListOf<GoalWithProgress>()

    @IgnoredOnParcel
    val engagementDetailsByRateList = mutableListOf<EngagedDetailsByRate>()
}
