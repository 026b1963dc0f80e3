/*
 * Feature block that adds one "there's a problem" option to the shared labelsAndActions list.
 * Which option it adds depends on whether the view model records the unavailable-item text as
 * already sent.
 */
package com.garvotia.driver.tasks

import com.garvotia.driver.R
import com.garvotia.driver.helpers.LabelAndAction
import com.garvotia.driver.toggle.feature.BaseFeatureToggle

internal class PlaceOrderFragmentBuildAndShowTheresAProblem1 constructor(private val fragment: PlaceOrderFragment, private val labelsAndActions: ArrayList<LabelAndAction>) : BaseFeatureToggle.FeatureBlock {
    override fun call(none: Void?) {
        // A null view model counts as not sent, so the unavailable-item branch runs and logs its
        // analytics event while the list is built.
        if (fragment.viewModel?.isUnavailableItemTextSent == true) {
            labelsAndActions.add(LabelAndAction(R.string.ott_problem_diner_did_not_respond, { fragment.showDinerDidNotRespondDialog() }))
        } else {
            fragment.theresAProblemAnalyticsHelper.logPlaceOrderUnavailableItem("PICKUP_" + fragment.deliveryId, fragment.viewModel?.offerId)
            labelsAndActions.add(LabelAndAction(R.string.ott_problem_unavailable_item, { fragment.requestMaskedPhoneNumber(PlaceOrderFragment.MaskedPhoneNumberRequestType.UnavailableItem) }))
        }
    }
}
