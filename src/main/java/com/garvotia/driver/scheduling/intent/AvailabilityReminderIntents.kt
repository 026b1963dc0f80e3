/*
 * Lists the inputs that AvailabilityReminderModel.publish handles: attaching the view binding,
 * initializing the screen, and the two buttons. Each button intent carries whether the
 * don't-remind-me box is checked.
 */
package com.garvotia.driver.scheduling.intent

import com.garvotia.driver.databinding.FragmentAvailabilityReminderBinding
import com.garvotia.mvi.intent.MviIntent

sealed class AvailabilityReminderIntents : MviIntent {
    data class SetBinding(val binding: FragmentAvailabilityReminderBinding) : AvailabilityReminderIntents()
    object Initialize : AvailabilityReminderIntents()
    data class DismissScreen(val isChecked: Boolean) : AvailabilityReminderIntents()
    data class SelectSetAvailability(val isChecked: Boolean) : AvailabilityReminderIntents()
}
