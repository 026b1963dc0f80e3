/*
 * Lists the three rate-based incentive names as enum constants.
 */
package com.garvotia.api.incentives.model

enum class IncentiveName {
    OFFER_COMMITMENT_RATE,
    ON_TIME_TO_MERCHANT_RATE,
    SCHEDULE_COMMITMENT_RATE
}
