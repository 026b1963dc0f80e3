package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.PayDeliveries.Columns

import android.os.Parcelable
import com.garvotia.data.entities.embedded.DeliveryPayDetails
import com.garvotia.data.entities.embedded.DisplaySettings
import com.garvotia.data.entities.embedded.EngagementDetails
import kotlinx.parcelize.Parcelize

/**
 * One row of pay_deliveries: a delivery of a pay offer (offerId), with its pay breakdown. The
 * engagement details, pay details and display settings are stored in prefixed columns.
 */
@Parcelize
data class PayDelivery(
    val id: String,
    val offerId: String?,
    val type: String?,
    val amount: Int,
    val datetime: Long,
    val completed: Boolean,
    val status: String?,
    val deliveryRate: Int,
    val distanceRate: Int,
    val distanceQuantity: Double,
    val distanceTotal: Int,
    val bonus: Int,
    val quote: Int,
    val tip: Int,
    val restaurant: String?,
    val cancelledDateTime: Long?,
    val returnPay: Int,
    val cancellationSource: String?,
    val deliveryPayExcludingTipAmount: Int?,
    val engagementDetails: EngagementDetails,
    val payDetails: DeliveryPayDetails,
    val displaySettings: DisplaySettings,
    val removedDateTime: Long? = null,
    val acceptedDateTime: Long? = null,
    val pickupDateTime: Long? = null,
    val deliveredDateTime: Long? = null
) : Parcelable, GHEntityOutput {
    // The delivery's outcome, as the pay screens read it: "ACCEPTED" and "REMOVED" are offer
    // statuses, and an accepted delivery counts as completed only when it was never cancelled.
    val isAccepted: Boolean get() = status == "ACCEPTED"
    val isRemoved: Boolean get() = status == "REMOVED"
    val isCancelled: Boolean get() = cancelledDateTime != null
    val isAcceptedAndCompleted: Boolean get() = isAccepted && completed && !isCancelled
    val isAcceptedAndCanceled: Boolean get() = isAccepted && !isAcceptedAndCompleted

    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.PAY_OFFER_ID, offerId)
        put(Columns.TYPE, type)
        put(Columns.AMOUNT, amount)
        put(Columns.DATETIME, datetime)
        put(Columns.COMPLETED, completed)
        put(Columns.STATUS, status)
        put(Columns.DELIVERY_RATE, deliveryRate)
        put(Columns.DISTANCE_RATE, distanceRate)
        put(Columns.DISTANCE_QUANTITY, distanceQuantity)
        put(Columns.DISTANCE_TOTAL, distanceTotal)
        put(Columns.BONUS, bonus)
        put(Columns.QUOTE, quote)
        put(Columns.TIP, tip)
        put(Columns.RESTAURANT, restaurant)
        put(Columns.CANCELED_DATETIME, cancelledDateTime)
        put(Columns.RETURN, returnPay)
        put(Columns.CANCELLATION_SOURCE, cancellationSource)
        put(Columns.DELIVERY_PAY_EXCLUDING_TIP_AMOUNT, deliveryPayExcludingTipAmount)
        put(Columns.ENGAGEMENT_DETAILS_ESTIMATED_TIME, engagementDetails.estimatedTimeInMinutes)
        put(Columns.ENGAGEMENT_DETAILS_ESTIMATED_MILES, engagementDetails.estimatedDistanceInMiles)
        put(Columns.ENGAGEMENT_DETAILS_ACTUAL_TIME, engagementDetails.actualTimeInMinutes)
        put(Columns.ENGAGEMENT_DETAILS_ACTUAL_MILES, engagementDetails.actualDistanceInMiles)
        put(Columns.ENGAGEMENT_DETAILS_COMPLETION_PERCENTAGE, engagementDetails.completionPercentage)
        put(Columns.ENGAGEMENT_DETAILS_TIMESTAMP_BEGIN, engagementDetails.actualEngagementTimeUTC)
        put(Columns.ENGAGEMENT_DETAILS_TIMESTAMP_END, engagementDetails.actualDisengagementTimeUTC)
        put(Columns.ENGAGEMENT_DETAILS_ROUTE_JSON, engagementDetails.routeRawDetails)
        put(Columns.PAY_DETAILS_AMOUNT, payDetails.totalAmount)
        put(Columns.PAY_DETAILS_SECTIONS, payDetails.detailsJsonArray)
        put(Columns.DISPLAY_CANCELLATION_SOURCE, displaySettings.showCancellationSource)
        put(Columns.DISPLAY_PAY_AND_TIP_BREAKDOWN, displaySettings.showPayAndTipBreakdown)
    }

    companion object : GHEntityInput<PayDelivery> {
        override fun fromCursor(cursor: Cursor): PayDelivery {
            val mappedCursor = MappingCursor(cursor, "pay_deliveries")
            return PayDelivery(
                id = mappedCursor.getColumn(Columns.ID),
                offerId = mappedCursor.getColumnNullable(Columns.PAY_OFFER_ID),
                type = mappedCursor.getColumnNullable(Columns.TYPE),
                amount = mappedCursor.getColumn(Columns.AMOUNT),
                datetime = mappedCursor.getColumn(Columns.DATETIME),
                completed = mappedCursor.getColumn(Columns.COMPLETED),
                status = mappedCursor.getColumnNullable(Columns.STATUS),
                deliveryRate = mappedCursor.getColumn(Columns.DELIVERY_RATE),
                distanceRate = mappedCursor.getColumn(Columns.DISTANCE_RATE),
                distanceQuantity = mappedCursor.getColumn(Columns.DISTANCE_QUANTITY),
                distanceTotal = mappedCursor.getColumn(Columns.DISTANCE_TOTAL),
                bonus = mappedCursor.getColumn(Columns.BONUS),
                quote = mappedCursor.getColumn(Columns.QUOTE),
                tip = mappedCursor.getColumn(Columns.TIP),
                restaurant = mappedCursor.getColumnNullable(Columns.RESTAURANT),
                cancelledDateTime = mappedCursor.getColumnNullable(Columns.CANCELED_DATETIME),
                returnPay = mappedCursor.getColumn(Columns.RETURN),
                cancellationSource = mappedCursor.getColumnNullable(Columns.CANCELLATION_SOURCE),
                deliveryPayExcludingTipAmount = mappedCursor.getColumnNullable(Columns.DELIVERY_PAY_EXCLUDING_TIP_AMOUNT),
                engagementDetails = EngagementDetails(
                    mappedCursor.getColumnNullable(Columns.ENGAGEMENT_DETAILS_ESTIMATED_TIME),
                    mappedCursor.getColumnNullable(Columns.ENGAGEMENT_DETAILS_ESTIMATED_MILES),
                    mappedCursor.getColumnNullable(Columns.ENGAGEMENT_DETAILS_ACTUAL_TIME),
                    mappedCursor.getColumnNullable(Columns.ENGAGEMENT_DETAILS_ACTUAL_MILES),
                    mappedCursor.getColumnNullable(Columns.ENGAGEMENT_DETAILS_COMPLETION_PERCENTAGE),
                    mappedCursor.getColumnNullable(Columns.ENGAGEMENT_DETAILS_TIMESTAMP_BEGIN),
                    mappedCursor.getColumnNullable(Columns.ENGAGEMENT_DETAILS_TIMESTAMP_END),
                    mappedCursor.getColumn(Columns.ENGAGEMENT_DETAILS_ROUTE_JSON)
                ),
                payDetails = DeliveryPayDetails(
                    mappedCursor.getColumnNullable(Columns.PAY_DETAILS_AMOUNT),
                    mappedCursor.getColumn(Columns.PAY_DETAILS_SECTIONS)
                ),
                displaySettings = DisplaySettings(
                    mappedCursor.getColumn(Columns.DISPLAY_CANCELLATION_SOURCE),
                    mappedCursor.getColumn(Columns.DISPLAY_PAY_AND_TIP_BREAKDOWN)
                )
            )
        }
    }
}
