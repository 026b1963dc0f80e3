/*
 * Forwards a dialog cancel to one of two static handlers on PickupTaskDetailsFragment: classId 0
 * goes to handleCancel, and any other value goes to handleCancelDismiss.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import android.content.DialogInterface

class PickupTaskDetailsFragmentCancelListener(
    val fragment: PickupTaskDetailsFragment,
    val classId: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (classId) {
            0 -> PickupTaskDetailsFragment.handleCancel(fragment, dialog)
            else -> PickupTaskDetailsFragment.handleCancelDismiss(fragment, dialog)
        }
    }

}
