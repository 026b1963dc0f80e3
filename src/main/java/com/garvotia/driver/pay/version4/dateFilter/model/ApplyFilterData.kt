/*
 * Start and end of the date range to apply; either may be null.
 */
package com.garvotia.driver.pay.version4.dateFilter.model

data class ApplyFilterData(
    val dateRangeStart: Long?,
    val dateRangeEnd: Long?
)
