/*
 * Handles a failed diner-did-not-respond flaw request by hiding the spinner, logging the failure,
 * and showing a could-not-cancel dialog handled by DinerDidNotRespondErrorDialogClickListener.
 */
package com.garvotia.driver.tasks

import com.android.volley.Response
import com.android.volley.VolleyError

class DinerDidNotRespondErrorListener(val owner: DinerDidNotRespondClickListener) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError?) {
        owner.fragment.setSpinnerAndDimmer(false)
        owner.fragment.theresAProblemAnalyticsHelper.logPlaceOrderCareTicketFailure(owner.fragment.deliveryId, owner.viewModel.offerId)
        owner.fragment.ottDialogHelper.showCouldNotCancelDialog(owner.context, DinerDidNotRespondErrorDialogClickListener(this))
    }
}
