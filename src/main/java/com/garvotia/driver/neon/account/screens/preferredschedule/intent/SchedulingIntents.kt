/*
 * Intents for the preferred-scheduling screen, covering selection changes, saving, switching
 * between the target week and today, retrying a load, and a back-navigation warning.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.intent

import com.garvotia.driver.databinding.FragmentPreferredSchedulingBinding
import com.garvotia.mvi.intent.MviIntent

sealed class SchedulingIntents : MviIntent {
    object SelectionChangedIntent : SchedulingIntents()
    object SaveIntent : SchedulingIntents()
    object ViewTargetWeekIntent: SchedulingIntents()
    object ViewTodayIntent: SchedulingIntents()
    object RetryLoading: SchedulingIntents()

    // Back Nav intents
    object BackPress : SchedulingIntents()
    object ResetAndExit: SchedulingIntents()
    object BackToSchedule: SchedulingIntents()
    object CancelBackNavWarning: SchedulingIntents()

    /**
     * Carries the view binding for the preferred-scheduling fragment as its payload.
     */
    data class BindingIntent(val binding: FragmentPreferredSchedulingBinding) : SchedulingIntents()
    /**
     * Pairs a selecting flag with a count, and nothing here limits count to non-negative values.
     */
    data class MultiSelectEnded(val selecting: Boolean, val count: Int) : SchedulingIntents()
}
