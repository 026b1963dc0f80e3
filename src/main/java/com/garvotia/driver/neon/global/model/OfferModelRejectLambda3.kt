/*
 * An item click listener that logs the tapped row's text as the reject reason, asks the offer
 * model to reject, then dismisses the dialog.
 */
package com.garvotia.driver.neon.global.model

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import com.garvotia.data.entities.Offer

internal class OfferModelRejectLambda3(
    private val offer: Offer,
    private val dialog: Dialog?,
    private val offerModel: OfferModel
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        offerModel.tripOffersAnalyticsHelper.logReasonOfferRejected(
            offer.id,
            (view as? TextView)?.text?.toString() ?: "n/a")
        offerModel.doReject()
        dialog?.dismiss()
    }
}
