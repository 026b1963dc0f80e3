/*
 * Lists the navigation actions the earnings activity screen can request, including scheduling,
 * filters and history.
 */
package com.garvotia.driver.pay.version4.model

enum class EarningsActivityNavAction {

    ScheduleBlock,
    ViewEarningsActivityPayDeliveryDetails,
    ViewEarningsActivityNonPayDeliveryDetails,
    ShowTypeFilter,
    ShowDateRangeFilter,
    ShowEarningsHistoryWebPortal,
}
