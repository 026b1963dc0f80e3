/*
 * Declares the single intent, which hands the inflated grace period layout binding to the model.
 */
package com.garvotia.driver.availability.graceperiod.eligible.intent

import com.garvotia.driver.databinding.FragmentGracePeriodBinding
import com.garvotia.mvi.intent.MviIntent

sealed class GracePeriodIntents: MviIntent {

    data class BindingIntent(
        val binding: FragmentGracePeriodBinding
    ): GracePeriodIntents()
}
