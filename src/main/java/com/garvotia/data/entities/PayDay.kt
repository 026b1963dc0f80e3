package com.garvotia.data.entities

data class PayDay(
    val id: Long,
    val payPeriodId: Long,
    val amount: Int,
    val deliveryQuote: Int,
    val deliveryTip: Int,
    val deliveryCount: Int,
    val offerCount: Int,
    val trueUpAmount: Int,
    val scheduledMinutes: Int,
    val adjustedAmount: Int,
    val acceptanceRate: Int,
    val bonusAmount: Int
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore offers; a copy starts
     * with none.
     */
    val offers = mutableListOf<PayOffer>()

    companion object {
        fun empty(id: Long, payPeriodId: Long) =
            PayDay(id, payPeriodId, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    }
}
