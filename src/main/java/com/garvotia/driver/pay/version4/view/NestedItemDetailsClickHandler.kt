package com.garvotia.driver.pay.version4.view

import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents
import com.garvotia.driver.pay.version4.model.EarningsActivityRow.Companion.ClickData

/**
 * Publishes an item details click intent for an item with nested rows
 */
internal class NestedItemDetailsClickHandler(
    private val publish: (EarningsActivityIntents) -> Unit,
) : (ClickData) -> Unit {
    override fun invoke(clickData: ClickData) {
        // Emits exactly the intent ItemDetailsClickHandler emits, so any nested-specific handling
        // must come from clickData itself.
        publish(EarningsActivityIntents.EarningsActivityItemDetailsClick(clickData))
    }
}
