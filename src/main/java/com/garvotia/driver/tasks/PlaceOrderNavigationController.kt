/*
 * Moves between the place-order and unavailable-items screens using a NavController passed into
 * each call, so the class keeps no navigation state of its own. It is also a CoroutineScope on the
 * IO dispatcher tied to job, and cancelling job cancels anything launched in it.
 */
package com.garvotia.driver.tasks

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.garvotia.driver.R
import com.garvotia.driver.helpers.SmsHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class PlaceOrderNavigationController : CoroutineScope {

    var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Opens the place-order screen for the delivery; it reads the id back under "delivery_id".
     */
    fun showPlaceOrder(navController: NavController, deliveryId: String) {
        navController.navigate(R.id.action_place_order, bundleOf("delivery_id" to deliveryId))
    }

    /**
     * Leaves the place-order screen when its delivery can't be shown.
     */
    fun onErrorShowingPlaceOrder(navController: NavController) {
        // Passing true as the inclusive flag pops the place-order destination itself, not just
        // what sits above it.
        navController.popBackStack(R.id.navigation_place_order, true)
    }

    fun showUnavailableItems(navController: NavController, deliveryId: String, number: MaskedPhoneNumber) {
        // Only the number's string is passed on; its expiry and type are dropped.
        navController.navigate(R.id.action_unavailable_items,
            UnavailableItemsFragment.getArgs(deliveryId, number.phoneNumber))
    }

    fun leaveUnavailableItemsScreen(navController: NavController) {
        navController.popBackStack(R.id.navigation_unavailable_items, true)
    }

    fun sendUnavailableItemText(context: Context, navController: NavController, targetNumber: String, message: String) {
        // The screen is popped before the SMS app opens, so returning lands the user behind it.
        leaveUnavailableItemsScreen(navController)

        context.startActivity(
            SmsHelper.buildSMSIntent(targetNumber,
                message))
    }
}
