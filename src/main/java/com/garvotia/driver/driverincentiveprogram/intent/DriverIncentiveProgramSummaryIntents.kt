/*
 * Lists the intents for the incentive-program summary screen: setup with its binding, taps on
 * information and ratings, and a details tap naming which incentive.
 */
package com.garvotia.driver.driverincentiveprogram.intent

import com.garvotia.api.incentives.model.IncentiveName
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramSummaryBinding
import com.garvotia.mvi.intent.MviIntent

sealed class DriverIncentiveProgramSummaryIntents : MviIntent {

    data class Initialize(
        val binding: FragmentDriverIncentiveProgramSummaryBinding
    ) : DriverIncentiveProgramSummaryIntents()

    /**
     * Data objects are used because these taps carry no payload.
     */
    data object InformationClick : DriverIncentiveProgramSummaryIntents()

    data object ViewRatingsClick : DriverIncentiveProgramSummaryIntents()

    data class DetailsClickedIntent(val type: IncentiveName) : DriverIncentiveProgramSummaryIntents()
}
