/*
 * Forwards dialog button clicks, with the dialog and the pressed button, to one of four fragment
 * handlers chosen by classId, so one class can serve several dialogs.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import android.content.DialogInterface

class PickupTaskDetailsFragmentClickListener(
    val fragment: PickupTaskDetailsFragment,
    val classId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any classId other than 0, 1 or 2, negatives included, falls through to onDialogClick3.
        when (classId) {
            0 -> PickupTaskDetailsFragment.onDialogClick0(fragment, dialog, which)
            1 -> PickupTaskDetailsFragment.onDialogClick1(fragment, dialog, which)
            2 -> PickupTaskDetailsFragment.onDialogClick2(fragment, dialog, which)
            else -> PickupTaskDetailsFragment.onDialogClick3(fragment, dialog, which)
        }
    }

}
