/*
 * Feature block that logs the unavailable-item analytics event for this pickup and adds an option
 * that opens the item-unavailable dialog to the shared list.
 */
package com.garvotia.driver.tasks

import com.garvotia.driver.R
import com.garvotia.driver.helpers.LabelAndAction
import com.garvotia.driver.toggle.feature.BaseFeatureToggle

internal class PlaceOrderFragmentBuildAndShowTheresAProblem2 constructor(private val fragment: PlaceOrderFragment, private val labelsAndActions: ArrayList<LabelAndAction>) : BaseFeatureToggle.FeatureBlock {
    override fun call(none: Void?) {
        // Logging happens when the option is added, not when it is tapped.
        fragment.theresAProblemAnalyticsHelper.logPlaceOrderUnavailableItem("PICKUP_" + fragment.deliveryId, fragment.viewModel?.offerId)
        labelsAndActions.add(LabelAndAction(R.string.ott_problem_unavailable_item, { fragment.showItemUnavailableDialog() }))
    }
}
