/*
 * One cost line of a quote: type, quantity, per-unit rate and total.
 */
package com.garvotia.api.earnings.models

data class QuoteCost(
    val type: String,
    val total: Long,
    val quantity: Double,
    val rate: Long
)
