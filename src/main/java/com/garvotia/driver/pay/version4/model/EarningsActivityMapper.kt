/*
 * Turns a pay period's offers into the flat list of rows shown in an earnings activity feed.
 * mapEarningsActivity walks the offers in order. For each offer it emits delivery rows first;
 * deliveries sharing an offerId are merged into one bundle row with nested child rows. It then
 * adds a row for each earned goal, and adds one non-delivery row only when the offer has no
 * deliveries. Every row passes through addRow, which counts rows in the shared rowsCount field and
 * throws LimitExceededException once the cap is reached; mapEarningsActivity catches it and
 * returns what was gathered. Because rowsCount is instance state reset per call, overlapping calls
 * on one instance would corrupt each other's counts.
 */
package com.garvotia.driver.pay.version4.model

import android.content.Context
import com.garvotia.common.models.pay.AdjustmentType
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.driver.R
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.testing_common.ExposeForTestSpy
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class EarningsActivityMapper(private val appContext: Context, private val dateTimeZone: String) {

    companion object {

        /**
         * Used only as a control-flow signal to leave the nested loops in mapEarningsActivity at
         * once when the row cap is hit.
         */
        class LimitExceededException : Exception("Limit exceeded exception!")

        const val DELIVERY_RESTAURANT_AND = " & "
    }

    /**
     * Rows added since the last reset at the start of mapEarningsActivity.
     */
    private var rowsCount = 0

    @ExposeForTestSpy
    private fun addRow(
        earnings: MutableList<EarningsActivityRow>,
        row: EarningsActivityRow,
        rowsLimit: Int? = null,
    ) {
        // The row is stored before the check, so the row that reaches the cap is kept: with
        // rowsLimit 3 the third call stores its row, rowsCount becomes 3, then it throws, leaving
        // three rows; a null limit compares against Int.MAX_VALUE, which in practice never trips.
        earnings.add(row)
        rowsCount++
        if (rowsCount >= (rowsLimit ?: Int.MAX_VALUE)) {
            throw LimitExceededException()
        }
    }

    /**
     * Merges deliveries of one offer into a parent row: names joined with " & ", pay summed, span
     * from earliest start to latest end, and each delivery also kept as a nested child row built
     * by buildDeliveryCell; an empty list gives null.
     */
    @ExposeForTestSpy
    private fun buildBundledDeliveryCell(
        context: Context,
        offerId: String,
        bundledDeliveries: List<PayDelivery>,
        dateTimeZone: String,
    ): EarningsActivityRow? {
        if (bundledDeliveries.isEmpty()) return null

        val restaurantName = StringBuilder()
        var latestTimestamp = 0L
        // Zero marks "not yet set", so the first delivery always seeds the earliest start.
        var earliestTimestamp = 0L
        var totalPay = 0
        val deliveryRows = mutableListOf<EarningsActivityRow>()
        val lastDelivery = bundledDeliveries.last()

        bundledDeliveries.forEach {
            totalPay += it.amount
            restaurantName.append(it.restaurant)
            // The separator is skipped for the element equal to the last one, so restaurants A and
            // B give "A & B".
            if (it != lastDelivery) {
                restaurantName.append(DELIVERY_RESTAURANT_AND)
            }
            // Pickup time is preferred as the start; datetime is the fallback.
            val timestamp = it.pickupDateTime?.toLong() ?: it.datetime

            if (earliestTimestamp == 0L || timestamp < earliestTimestamp) {
                earliestTimestamp = timestamp
            }

            // Deliveries with neither end time count as 0; if none has one, latestTimestamp stays
            // 0 and formatDateTimeRange prints only the start.
            val endTimestamp = it.deliveredDateTime ?: it.cancelledDateTime ?: 0
            if (endTimestamp > latestTimestamp) {
                latestTimestamp = endTimestamp
            }
            // Example: amounts 450 and 300 pennies sum to 750, shown through
            // formatPenniesAsCurrency.
            deliveryRows.add(buildDeliveryCell(context, it, dateTimeZone))
        }
        return EarningsActivityRow(
            item = offerId,
            icon = R.drawable.fork_knife,
            dateTimeRange = formatDateTimeRange(
                earliestTimestamp,
                latestTimestamp,
                dateTimeZone,
            ),
            title = restaurantName.toString(),
            subtitle = context.getString(R.string.earnings_dashboard_activity_type_delivery_bundle),
            amount = totalPay.toDouble().formatPenniesAsCurrency(),
            nestedEarningsActivityRows = deliveryRows,
        )
    }

    /**
     * Start is pickup time or datetime, end is delivered or cancelled time; when both end times
     * are null only the start is printed.
     */
    @ExposeForTestSpy
    private fun buildDeliveryCell(
        context: Context,
        delivery: PayDelivery,
        dateTimeZone: String,
    ): EarningsActivityRow {
        return EarningsActivityRow(
            item = delivery.id,
            icon = R.drawable.fork_knife,
            dateTimeRange = formatDateTimeRange(
                delivery.pickupDateTime?.toLong() ?: delivery.datetime,
                delivery.deliveredDateTime ?: delivery.cancelledDateTime,
                dateTimeZone,
            ),
            title = delivery.restaurant ?: "N/A",
            subtitle = context.getString(R.string.earnings_dashboard_activity_type_food_delivery),
            amount = delivery.amount.toDouble().formatPenniesAsCurrency(),
            deliveryStatusLabel = getDeliveryStatusLabel(context, delivery),
            clickArgs = if (delivery.isAccepted || (delivery.isRemoved && delivery.amount > 0)) {
                // Details open only for accepted deliveries or removed ones that still paid a
                // positive amount; every other delivery gets null clickArgs and is not clickable.
                EarningsActivityRow.Companion.ClickData.DeliveryData(delivery)
            } else {
                null
            },
        )
    }

    /**
     * Only earned goals produce a row; the completion time is shown as a single moment, or "N/A"
     * when it is missing.
     */
    @ExposeForTestSpy
    private fun buildGoalWithProgressCell(
        context: Context,
        offer: PayOffer,
        goal: GoalWithProgress,
        dateTimeZone: String,
    ): EarningsActivityRow? {
        if (!goal.earned) return null

        return EarningsActivityRow(
            item = offer.id,
            icon = R.drawable.cookbook_icon_diamond,
            dateTimeRange = goal.completedTime?.toLong()?.let {
                formatDateTimeRange(it, null, dateTimeZone)
            } ?: "N/A",
            title = goal.title,
            subtitle = context.getString(R.string.earnings_dashboard_activity_type_mission_pay),
            amount = goal.amount.toDouble().formatPenniesAsCurrency(),
        )
    }

    /**
     * Picks a row by offer.type: a positive TRUE_UP becomes a contribution row, DISBURSEMENT
     * becomes an instant cash-out or scheduled deposit row, and ADJUSTMENT uses
     * getAdjustmentTitle; anything else falls through to null.
     */
    @ExposeForTestSpy
    private fun buildNonDeliveryCell(
        context: Context,
        offer: PayOffer,
        dateTimeZone: String,
        payPeriodStartDate: Long,
        payPeriodEndDate: Long,
    ): EarningsActivityRow? {
        if (offer.type == "TRUE_UP" && offer.amount > 0) {
            return EarningsActivityRow(
                item = offer.id,
                icon = R.drawable.icn_employee_lounge,
                dateTimeRange = formatDateTimeRange(offer.datetime, null, dateTimeZone),
                title = context.getString(R.string.ghd_pay_garvotia_contribution),
                subtitle = context.getString(R.string.earnings_dashboard_activity_type_adjustments),
                amount = offer.amount.toDouble().formatPenniesAsCurrency(),
            )
        }

        if (offer.type == "DISBURSEMENT") {
            when (offer.disbursementType) {
                "INSTANT_PAY" -> {
                    // The disbursed amount is shown when present; otherwise the offer amount is
                    // used.
                    val amountTendered = offer.disbursedAmount?.let {
                        it.toDouble().formatPenniesAsCurrency()
                    } ?: offer.amount.toDouble().formatPenniesAsCurrency()
                    // The title follows the transfer method, with the generic instant cash-out
                    // title for any other or null method.
                    val titleRes = when (offer.disbursementTransferMethod) {
                        "DEBIT_CARD" -> R.string.earnings_dashboard_activity_type_debit_card_cash_out_title
                        "BANK_ACCOUNT" -> R.string.earnings_dashboard_activity_type_bank_account_cash_out_title
                        else -> R.string.earnings_dashboard_activity_type_instant_cash_out
                    }
                    return EarningsActivityRow(
                        item = offer.id,
                        icon = R.drawable.cookbook_icon_dollar_sign,
                        dateTimeRange = formatDateTimeRange(offer.datetime, null, dateTimeZone),
                        title = context.getString(titleRes),
                        subtitle = context.getString(R.string.earnings_dashboard_activity_type_instant_cash_out),
                        amount = amountTendered,
                    )
                }

                "ACH" -> {
                    // A null disbursedAmount is shown as a zero amount.
                    return EarningsActivityRow(
                        item = offer.id,
                        icon = R.drawable.cookbook_icon_dollar_sign,
                        dateTimeRange = formatDateTimeRange(offer.datetime, null, dateTimeZone),
                        title = context.getString(R.string.earnings_dashboard_activity_type_scheduled_deposit_title),
                        subtitle = context.getString(R.string.earnings_dashboard_activity_type_direct_deposit),
                        amount = (offer.disbursedAmount?.toDouble() ?: 0.0).formatPenniesAsCurrency(),
                    )
                }
            }
        }

        if (offer.type == "ADJUSTMENT") {
            // Only engaged-time subsidy adjustments are clickable; they carry the pay period
            // bounds and per-rate engagement details for the details screen.
            val isEngagedTimeAdjustment = offer.adjustmentType == "ENGAGED_TIME_SUBSIDY"
            val adjustmentTitle = getAdjustmentTitle(context, offer)
            return EarningsActivityRow(
                item = offer.id,
                icon = R.drawable.icn_employee_lounge,
                dateTimeRange = formatDateTimeRange(offer.datetime, null, dateTimeZone),
                title = adjustmentTitle,
                subtitle = context.getString(R.string.earnings_dashboard_activity_type_adjustments),
                amount = offer.amount.toDouble().formatPenniesAsCurrency(),
                clickArgs = if (isEngagedTimeAdjustment) {
                    EarningsActivityRow.Companion.ClickData.NonDeliveryData(
                        payPeriodStartDate,
                        payPeriodEndDate,
                        offer,
                        offer.engagementDetailsByRateList,
                    )
                } else {
                    null
                },
            )
        }

        // Reached by zero or negative TRUE_UP, disbursements other than INSTANT_PAY or ACH, and
        // unknown types, so these offers add no row.
        return null
    }

    /**
     * Epoch-millisecond timestamps are rendered in the named zone, and ZoneId.of throws for an
     * unknown zone id. With a positive end the result looks like "Mar 05 at 6:10 - 6:45 PM", where
     * only the end carries AM/PM and its date is omitted. A null or non-positive end gives "Mar 05
     * at 6:10 PM".
     */
    @ExposeForTestSpy
    private fun formatDateTimeRange(
        timestamp: Long,
        endTimestamp: Long?,
        dateTimeZone: String,
    ): String {
        val timeZone = ZoneId.of(dateTimeZone)
        val zonedDateTime = Instant.ofEpochMilli(timestamp).atZone(timeZone)

        return if (endTimestamp != null && endTimestamp > 0) {
            val startFormatter = DateTimeFormatter.ofPattern("LLL dd 'at' h:mm")
            val endFormatter = DateTimeFormatter.ofPattern("h:mm a")
            zonedDateTime.format(startFormatter) +
                " - " +
                Instant.ofEpochMilli(endTimestamp).atZone(timeZone).format(endFormatter)
        } else {
            val formatter = DateTimeFormatter.ofPattern("LLL dd 'at' h:mm a")
            zonedDateTime.format(formatter)
        }
    }

    /**
     * The resource is looked up by offer.status, not adjustmentType; -1 means no mapping, so the
     * raw status text is shown, and a null status yields an empty title.
     */
    @ExposeForTestSpy
    private fun getAdjustmentTitle(context: Context, offer: PayOffer): String {
        val resId = AdjustmentType.getResIdForType(offer.status.orEmpty())
        return if (resId == -1) offer.status.orEmpty() else context.getString(resId)
    }

    /**
     * REMOVED and REMOVED_PENALTY share one label; any other status is labelled cancelled only
     * when the delivery was accepted and then canceled, and otherwise gets no label.
     */
    @ExposeForTestSpy
    private fun getDeliveryStatusLabel(context: Context, delivery: PayDelivery): String? {
        return when (delivery.status) {
            "REAPED" -> context.getString(R.string.missed_label)
            "REMOVED" -> context.getString(R.string.removed)
            "REJECTED" -> context.getString(R.string.rejected_label_v2)
            "REMOVED_PENALTY" -> context.getString(R.string.removed)
            else -> when {
                delivery.isAcceptedAndCanceled -> context.getString(R.string.cancelled)
                else -> null
            }
        }
    }

    /**
     * True when any offerId repeats, with null counting as one key: offerIds [a, a, b] give 3
     * versus 2, so true.
     */
    @ExposeForTestSpy
    private fun hasBundledDeliveries(deliveries: List<PayDelivery>): Boolean =
        deliveries.size != deliveries.map { it.offerId }.toSet().size

    @ExposeForTestSpy
    fun mapEarningsActivity(
        payOffers: List<PayOffer>,
        payPeriodStartDate: Long,
        payPeriodEndDate: Long,
        rowsLimit: Int? = null,
    ): List<EarningsActivityRow> {
        // Resetting here makes the cap apply per call rather than across calls.
        rowsCount = 0
        var activityRows: MutableList<EarningsActivityRow> = mutableListOf()
        try {
            for (offer in payOffers) {
                if (offer.deliveries.isNotEmpty()) {
                    // groupBy keeps the groups in the order each offerId first appears, so bundle
                    // rows follow the original delivery order.
                    if (hasBundledDeliveries(offer.deliveries)) {
                        offer.deliveries.groupBy { it.offerId }
                            .forEach { (offerId, deliveries) ->
                                when (deliveries.size) {
                                    0 -> {}
                                    1 -> addRow(
                                        activityRows,
                                        buildDeliveryCell(appContext, deliveries.first(), dateTimeZone),
                                        rowsLimit,
                                    )

                                    else -> {
                                        // A null offerId becomes an empty item id on the bundle
                                        // row.
                                        buildBundledDeliveryCell(
                                            appContext,
                                            offerId.orEmpty(),
                                            deliveries,
                                            dateTimeZone,
                                        )
                                            ?.let { addRow(activityRows, it, rowsLimit) }
                                    }
                                }
                            }
                    } else {
                        offer.deliveries.forEach { delivery ->
                            addRow(
                                activityRows,
                                buildDeliveryCell(appContext, delivery, dateTimeZone),
                                rowsLimit,
                            )
                        }
                    }
                }
                // Goals are emitted for every offer, after its delivery rows, and count toward the
                // same cap.
                offer.goalsWithProgress.forEach { goal ->
                    buildGoalWithProgressCell(appContext, offer, goal, dateTimeZone)?.let {
                        addRow(activityRows, it, rowsLimit)
                    }
                }
                // Offers with deliveries never get a non-delivery row, even if their type would
                // match one.
                if (offer.deliveries.isEmpty()) {
                    buildNonDeliveryCell(
                        appContext,
                        offer,
                        dateTimeZone,
                        payPeriodStartDate,
                        payPeriodEndDate,
                    )?.let { addRow(activityRows, it, rowsLimit) }
                }
            }
        } catch (e: LimitExceededException) {
            // ignore
        }
        // When the cap was hit this is the partial list, including the row that reached the limit.
        return activityRows
    }
}
