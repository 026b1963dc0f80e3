/*
 * Gson model of one day's earnings: date, components and totals.
 */
package com.garvotia.api.earnings.models

data class Day(
    val date: String?,
    val components: List<Component> = emptyList(),
    val totals: Totals?
) {
    /**
     * Throws NullPointerException when totals is null.
     */
    val acceptanceRate: Int
        get() = totals!!.acceptanceRate
}
