/*
 * Builds one grace period state from the helper's expiry and pushes states into a layout binding
 * once the fragment supplies it through a BindingIntent.
 */
package com.garvotia.driver.availability.graceperiod.eligible.model

import com.garvotia.common.util.TimeConverter
import com.garvotia.driver.availability.graceperiod.GracePeriodHelper
import com.garvotia.driver.availability.graceperiod.eligible.intent.GracePeriodIntents
import com.garvotia.driver.databinding.FragmentGracePeriodBinding
import com.garvotia.mvi.model.BaseModel

class GracePeriodModel(
    private val gracePeriodHelper: GracePeriodHelper
) : BaseModel<GracePeriodIntents, GracePeriodState>() {
    /**
     * Null until a BindingIntent arrives; bindData skips states while it is null.
     */
    private var binding: FragmentGracePeriodBinding? = null

    override fun getInitialStates(): List<GracePeriodState> = buildInitialStates()

    /**
     * Sets the layout's state variable so data binding shows the date.
     */
    override fun bindData(state: GracePeriodState) {
        binding?.state = state
    }

    override fun publish(intent: GracePeriodIntents) {
        when (intent) {
            is GracePeriodIntents.BindingIntent -> bind(intent)
        }
    }

    private fun bind(intent: GracePeriodIntents.BindingIntent) {
        binding = intent.binding
    }

    /**
     * Blocks the calling thread on the helper's load; with no saved driver the expiry passed on is
     * 0.
     */
    private fun buildInitialStates(): List<GracePeriodState> {
        // Reads the expiry when initial states are built, once the helper's load has finished.
        val date = TimeConverter.mapTimestampToGracePeriodDate(
            gracePeriodHelper.getGracePeriodExpirationMS()
        )
        return listOf(GracePeriodState(date))
    }
}
