/*
 * Dialog button handler that passes the dialog and the clicked button index to the fragment's
 * reassignOrder.
 */
package com.garvotia.driver.tasks

import android.content.DialogInterface

internal class PlaceOrderFragmentBuildAndShowTheresAProblem7Reassign(private val fragment: PlaceOrderFragment) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.reassignOrder(dialog, which)
    }
}
