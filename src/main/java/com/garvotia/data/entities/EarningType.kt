/*
 * Names the eight kinds of earning entry, from deliveries to payouts.
 */
package com.garvotia.data.entities

enum class EarningType {
    COMPLETED_DELIVERY,
    CANCELED_WITH_PAY,
    MISSION_PAY,
    ADJUSTMENT,
    MISSED_OFFER,
    CANCELED_ZERO_PAY,
    DIRECT_DEPOSIT,
    INSTANT_CASH_OUT
}
