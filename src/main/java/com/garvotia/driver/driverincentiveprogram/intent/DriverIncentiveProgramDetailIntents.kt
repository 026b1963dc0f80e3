/*
 * Declares the intents the driver incentive program detail screen sends into its MVI flow; only
 * one, Initialize, is defined so far.
 */
package com.garvotia.driver.driverincentiveprogram.intent

import com.garvotia.api.incentives.model.IncentiveName
import com.garvotia.api.incentives.model.IncentiveStanding
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramDetailBinding
import com.garvotia.mvi.intent.MviIntent

sealed class DriverIncentiveProgramDetailIntents : MviIntent {
    /**
     * Carries the view binding together with the incentive name and the driver's standing, which
     * the screen needs to fill in its details.
     */
    data class Initialize(
        val binding: FragmentDriverIncentiveProgramDetailBinding,
        val incentiveName: IncentiveName,
        val incentiveData: IncentiveStanding
    ) : DriverIncentiveProgramDetailIntents()
}
