package com.garvotia.driver.pay.version4.view

import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents
import com.garvotia.driver.pay.version4.model.EarningsActivityRow.Companion.ClickData

/**
 * Publishes an item details click intent for an item without nested rows
 */
internal class ItemDetailsClickHandler(
    private val publish: (EarningsActivityIntents) -> Unit,
) : (ClickData) -> Unit {
    override fun invoke(clickData: ClickData) {
        // Publishes the same intent type as NestedItemDetailsClickHandler, so a subscriber cannot
        // tell from the intent which row kind was clicked.
        publish(EarningsActivityIntents.EarningsActivityItemDetailsClick(clickData))
    }
}
