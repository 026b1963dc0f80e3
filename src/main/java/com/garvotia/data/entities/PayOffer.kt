package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.PayOffers.Columns

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One row of pay_offers: a component of a pay day (an offer, bonus, adjustment, disbursement...).
 * The nullable amounts keep a missing value apart from 0.
 */
@Parcelize
data class PayOffer(
    val id: String,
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
    val faqLegislationUrl: String?,
    val engagedTimeSubsidyMethod: String? = null,
    val accruedEarningsDetails: com.garvotia.common.models.earnings.AccruedEarningsDetails? = null,
    val disbursementTransferMethod: String? = null
) : Parcelable, GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.PAY_DAY_ID, payDayId)
        put(Columns.DATETIME, datetime)
        put(Columns.TYPE, type)
        put(Columns.AMOUNT, amount)
        put(Columns.STATUS, status)
        put(Columns.SECONDARY_INFO, secondaryInfo)
        put(Columns.DISBURSEMENT_TYPE, disbursementType)
        put(Columns.DISBURSED_AMOUNT, disbursedAmount)
        put(Columns.FEE_AMOUNT, feeAmount)
        put(Columns.NOMINAL_AMOUNT, nominalAmount)
        put(Columns.ENGAGED_MINUTES, engagedMinutes)
        put(Columns.LEGISLATIVE_GROUP, legislativeGroup)
        put(Columns.ACCRUED_ELIGIBLE_EARNINGS_AMOUNT, accruedEligibleEarningsAmount)
        put(Columns.EARNINGS_BEYOND_NOMINAL_AMOUNT, earningsBeyondNominalAmount)
        put(Columns.ADJUSTMENT_TYPE, adjustmentType)
        put(Columns.FAQ_LEGISLATION_URL, faqLegislationUrl)
        put(Columns.DISBURSEMENT_TRANSFER_METHOD, disbursementTransferMethod)
    }

    companion object : GHEntityInput<PayOffer> {
        override fun fromCursor(cursor: Cursor): PayOffer {
            val mappedCursor = MappingCursor(cursor, "pay_offers")
            return PayOffer(
                id = mappedCursor.getColumn(Columns.ID),
                payDayId = mappedCursor.getColumn(Columns.PAY_DAY_ID),
                datetime = mappedCursor.getColumn(Columns.DATETIME),
                type = mappedCursor.getColumnNullable(Columns.TYPE),
                amount = mappedCursor.getColumn(Columns.AMOUNT),
                status = mappedCursor.getColumnNullable(Columns.STATUS),
                secondaryInfo = mappedCursor.getColumnNullable(Columns.SECONDARY_INFO),
                disbursementType = mappedCursor.getColumnNullable(Columns.DISBURSEMENT_TYPE),
                disbursedAmount = mappedCursor.getColumnNullable(Columns.DISBURSED_AMOUNT),
                feeAmount = mappedCursor.getColumnNullable(Columns.FEE_AMOUNT),
                nominalAmount = mappedCursor.getColumnNullable(Columns.NOMINAL_AMOUNT),
                engagedMinutes = mappedCursor.getColumnNullable(Columns.ENGAGED_MINUTES),
                legislativeGroup = mappedCursor.getColumnNullable(Columns.LEGISLATIVE_GROUP),
                accruedEligibleEarningsAmount = mappedCursor.getColumnNullable(Columns.ACCRUED_ELIGIBLE_EARNINGS_AMOUNT),
                earningsBeyondNominalAmount = mappedCursor.getColumnNullable(Columns.EARNINGS_BEYOND_NOMINAL_AMOUNT),
                adjustmentType = mappedCursor.getColumnNullable(Columns.ADJUSTMENT_TYPE),
                faqLegislationUrl = mappedCursor.getColumnNullable(Columns.FAQ_LEGISLATION_URL),
                disbursementTransferMethod = mappedCursor.getColumnNullable(Columns.DISBURSEMENT_TRANSFER_METHOD)
            )
        }
    }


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
