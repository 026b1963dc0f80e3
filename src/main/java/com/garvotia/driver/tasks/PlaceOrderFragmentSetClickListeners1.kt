/*
 * Click handler for the place-order button: it logs the click, spins the button and asks the trip
 * request controller to mark the order placed. On success it logs the placement, then, only while
 * the fragment is added, stops the spinner, advances navigation and, for a non-bundle order
 * already at pickup, requests dropoff food details. On failure it logs, then, if the fragment is
 * attached, stops the spinner and shows an error snackbar.
 */
package com.garvotia.driver.tasks

import android.view.View
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import androidx.navigation.fragment.findNavController
import com.android.volley.Response
import com.garvotia.driver.R
import com.garvotia.driver.helpers.TopSnackbarController
import org.json.JSONObject

internal class PlaceOrderFragmentSetClickListeners1 constructor(private val fragment: PlaceOrderFragment) : View.OnClickListener {
    override fun onClick(button: View?) {
        val model = fragment.viewModel
        // Without a view model there is no delivery or offer id, so the click does nothing and the
        // button never spins.
        if (model == null) return

        fragment.tasksAnalyticsHelper.logPlacedOrderClick("PICKUP_" + model.deliveryId, model.offerId)
        fragment.binding.actionButton.setSpinning(true)
        fragment.tripRequestController.markOttOrderPlaced(
            model.deliveryId,
            Response.Listener<JSONObject> {
                val context = fragment.context
                if (context != null) {
                    fragment.deliveryFunnelAnalyticsHelper.logOttPlacedOrderSuccess(context, "PICKUP_" + model.deliveryId, fragment.viewModel?.offerId.orEmpty())
                }

                // Success analytics runs before this check, so it is recorded even after the user
                // has left the screen.
                if (!fragment.isAdded) {
                    return@Listener
                }

                fragment.binding.actionButton.setSpinning(false)
                fragment.placeOrderNavigationController.onAdvance(fragment.findNavController())
                if (model.hasArrivedAtPickup && !fragment.placeOrderNavigationController.isBundle) {
                    fragment.onGetFoodDetails("DROPOFF_" + model.deliveryId)
                }
            },
            Response.ErrorListener {
                fragment.tasksAnalyticsHelper.logPlacedOrderFailure("PICKUP_" + model.deliveryId, fragment.viewModel?.offerId)
                val activity = fragment.activity
                if (activity == null || !fragment.isAdded) {
                    return@ErrorListener
                }

                fragment.binding.actionButton.setSpinning(false)
                activity.showTopSnackbar(R.string.ott_placed_error, false, true)
            }
        )
    }
}
