/*
 * Forwards the orders unchanged to showArrivalRangeReconfirmationDialog on the fragment.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import com.garvotia.data.entities.Backlog

internal fun DropoffTaskDetailsFragment.showArrivalRangeReconfirmation(orders: List<Backlog>) {
    showArrivalRangeReconfirmationDialog(orders)
}
