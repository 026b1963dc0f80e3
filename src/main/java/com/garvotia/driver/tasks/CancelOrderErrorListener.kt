/*
 * Handles a failed flaw request by logging the failure, hiding the spinner and showing a
 * could-not-cancel dialog. That dialog's button closes it and then opens the delivery support call
 * dialog.
 */
package com.garvotia.driver.tasks

import android.content.DialogInterface

import com.android.volley.Response
import com.android.volley.VolleyError
import com.garvotia.driver.R

/**
 * CancelOrderErrorListener is responsible for the error callback of the createOrderFlaw API call
 * in CancelOrderClickListener.
 */
class CancelOrderErrorListener(private val owner: CancelOrderClickListener) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError?) {
        owner.fragment.apply {
            // Both ids are null when the view model is absent.
            theresAProblemAnalyticsHelper.logPlaceOrderCareTicketFailure(viewModel?.deliveryId,
                    viewModel?.offerId)
            setSpinnerAndDimmer(false)
            ottDialogHelper.showCouldNotCancelDialog(requireContext(), DialogInterface.OnClickListener { di, i ->
                di!!.dismiss()
                // Unlike the logged id, this deliveryId is read from the fragment, not the view
                // model.
                callCareHelper.showCallDeliverySupportDialog(activity, deliveryId,
                        getString(R.string.screen_title_place_order), true, CancelOrderNoOpDialCallback)
            })
        }
    }

}
