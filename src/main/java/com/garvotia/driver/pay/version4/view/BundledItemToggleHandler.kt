package com.garvotia.driver.pay.version4.view

import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents

/**
 * Publishes a toggle intent for a bundled item
 */
internal class BundledItemToggleHandler(
    private val publish: (EarningsActivityIntents) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // isChecked is forwarded as is. Each call publishes one intent, even when the value
        // repeats.
        publish(EarningsActivityIntents.BundledEarningsActivityItemToggled(isChecked))
    }
}
