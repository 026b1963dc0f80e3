/*
 * Handles a successful flaw request by hiding the spinner, logging the success with the delivery
 * and offer ids, and showing a cancel-confirmed dialog. Dismissing that dialog sends the app to
 * the task list.
 */
package com.garvotia.driver.tasks

import android.content.DialogInterface

import androidx.navigation.fragment.findNavController

import com.android.volley.Response
import com.garvotia.driver.R

import org.json.JSONObject

/**
 * CancelOrderSuccessListener is responsible for the success callback of the createOrderFlaw API call
 * in CancelOrderClickListener.
 */
class CancelOrderSuccessListener(private val owner: CancelOrderClickListener) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        owner.fragment.apply {
            setSpinnerAndDimmer(false)
            theresAProblemAnalyticsHelper.logPlaceOrderCareTicketSuccess(viewModel?.deliveryId,
                    viewModel?.offerId)
            ottDialogHelper.showCancelConfirmedDialog(requireContext(), DialogInterface.OnDismissListener {
                // The dialog can be dismissed after the fragment is gone, so navigation is skipped
                // unless it is still added.
                if (isAdded) {
                    findNavController().navigate(R.id.global_nav_task_list)
                }
            })
        }
    }
}
