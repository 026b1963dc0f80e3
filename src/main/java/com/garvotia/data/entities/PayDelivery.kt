package com.garvotia.data.entities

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
    val id: String?,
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
    val removedDateTime: Long? = null
) : Parcelable
