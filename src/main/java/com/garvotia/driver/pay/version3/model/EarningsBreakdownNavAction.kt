/*
 * Navigation actions the earnings breakdown can request: only opening the date range filter.
 */
package com.garvotia.driver.pay.version3.model

enum class EarningsBreakdownNavAction {
    ShowDateRangeFilter
}
