package com.garvotia.driver.tasks

import android.content.Context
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

    fun leaveUnavailableItemsScreen(navController: NavController) {
        // With inclusive set to true, navigation_unavailable_items itself is popped as well as
        // anything above it.
        navController.popBackStack(R.id.navigation_unavailable_items, true)
    }

    fun sendUnavailableItemText(context: Context, navController: NavController, targetNumber: String, message: String) {
        // The screen is left before the SMS activity starts, so coming back from messaging does
        // not return to it.
        leaveUnavailableItemsScreen(navController)

        context.startActivity(
            SmsHelper.buildSMSIntent(targetNumber,
                message))
    }
}
