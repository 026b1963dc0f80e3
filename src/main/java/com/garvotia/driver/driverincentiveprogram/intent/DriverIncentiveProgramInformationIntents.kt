/*
 * Lists the intents for an incentive-program information bottom sheet. Because the class is
 * sealed, a handler's when over these intents can be exhaustive without an else branch.
 */
package com.garvotia.driver.driverincentiveprogram.intent

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.garvotia.api.incentives.model.Tier
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramInformationBottomsheetBinding
import com.garvotia.mvi.intent.MviIntent

sealed class DriverIncentiveProgramInformationIntents : MviIntent {

    /**
     * Carries the binding, the tier and preformatted schedule strings, and each of the last three
     * may be null.
     */
    data class Initialize(
        val binding: FragmentDriverIncentiveProgramInformationBottomsheetBinding,
        val level: Tier?,
        val formattedScheduleTime: String?,
        val formattedScheduleDay: String?
    ) : DriverIncentiveProgramInformationIntents()

    data class SetDialog(val dialog: Dialog) : DriverIncentiveProgramInformationIntents()

    data class LearnMoreClick(val fragmentRef: Fragment) : DriverIncentiveProgramInformationIntents()
}
