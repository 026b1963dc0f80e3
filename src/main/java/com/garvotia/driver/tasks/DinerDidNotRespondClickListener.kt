/*
 * Handles the diner-did-not-respond confirmation by showing the spinner and filing an
 * EXISTING_UNAVAILABLE_ITEM flaw for the fragment's delivery. The inline success listener hides
 * the spinner, logs, and goes to the task list if the fragment is still added. Failures go to
 * DinerDidNotRespondErrorListener.
 */
package com.garvotia.driver.tasks

import android.content.Context
import android.content.DialogInterface

import androidx.navigation.fragment.findNavController

import com.android.volley.Response
import com.garvotia.driver.R
import com.garvotia.driver.tasks.network.FlawType

import org.json.JSONObject

class DinerDidNotRespondClickListener(val context: Context, val viewModel: PlaceOrderViewModel, val fragment: PlaceOrderFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        fragment.apply {
            setSpinnerAndDimmer(true)
            tripRequestController.createOrderFlaw(deliveryId, FlawType.EXISTING_UNAVAILABLE_ITEM, Response.Listener<JSONObject> {
                setSpinnerAndDimmer(false)
                // The offer id comes from the view model given to this listener, not from the
                // fragment.
                theresAProblemAnalyticsHelper.logPlaceOrderCareTicketSuccess(deliveryId, this@DinerDidNotRespondClickListener.viewModel.offerId)
                if (isAdded) {
                    findNavController().navigate(R.id.global_nav_task_list)
                }
            }, DinerDidNotRespondErrorListener(this@DinerDidNotRespondClickListener))
        }
        dialogInterface!!.dismiss()
    }

}
