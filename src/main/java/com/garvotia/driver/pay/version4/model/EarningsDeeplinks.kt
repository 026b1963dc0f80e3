package com.garvotia.driver.pay.version4.model

import android.net.Uri

object EarningsDeeplinks {

    const val KEY_NAV_DESTINATION = "navDestination"
    const val NAV_GO_TO_CASHOUT = "cashOut"
    const val NAV_GO_TO_SUMMARY = "summary"
    const val NAV_GO_TO_DETAILS = "details"

    /**
     * Creates a uri to navigate to the cashOut tab on the Earnings feature
     *
     * @return A valid uri to navigate to the cashOut tab
     */
    fun cashOutUri(): Uri = Uri.parse("ghd://earnings/$NAV_GO_TO_CASHOUT")

    /**
     * Creates a uri to navigate to the earnings summary tab on the Earnings feature
     *
     * @return A valid uri to navigate to the earnings summary tab
     */
    fun summaryUri(): Uri = Uri.parse("ghd://earnings/$NAV_GO_TO_SUMMARY")

    /**
     * Creates a uri to navigate to the earnings details tab on the Earnings feature
     *
     * @return A valid uri to navigate to the earnings details tab
     */
    fun detailsUri(): Uri = Uri.parse("ghd://earnings/$NAV_GO_TO_DETAILS")

}
