/*
 * Confirms a cancel. It shows the spinner, files an order flaw of the chosen type for the
 * fragment's delivery, and hands the reply to the success and error listeners, which reach the
 * fragment through this listener.
 */
package com.garvotia.driver.tasks

import android.content.DialogInterface

import com.garvotia.driver.tasks.network.FlawType

/**
 * CancelOrderClickListener is responsible for the button click for canceling an Order.
 */
class CancelOrderClickListener(val fragment: PlaceOrderFragment, val flawType: FlawType): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // With a null view model nothing runs here, not even the dismiss.
        fragment.viewModel?.apply {
            fragment.setSpinnerAndDimmer(true)
            fragment.tripRequestController.createOrderFlaw(fragment.deliveryId,
                    flawType,
                    CancelOrderSuccessListener(this@CancelOrderClickListener),
                    CancelOrderErrorListener(this@CancelOrderClickListener)
            )
            dialog!!.dismiss()
        }
    }

}
