/*
 * Button handler for the could-not-cancel dialog after a diner-did-not-respond failure. It closes
 * that dialog and opens the delivery support call dialog, reaching the fragment through the error
 * listener's owner.
 */
package com.garvotia.driver.tasks

import android.content.DialogInterface

import com.garvotia.driver.R

class DinerDidNotRespondErrorDialogClickListener(private val owner: DinerDidNotRespondErrorListener) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        owner.owner.fragment.callCareHelper.showCallDeliverySupportDialog(
            owner.owner.fragment.activity, owner.owner.fragment.deliveryId,
            owner.owner.fragment.getString(R.string.screen_title_place_order), true, DinerNoOpDialCallback)
    }
}
