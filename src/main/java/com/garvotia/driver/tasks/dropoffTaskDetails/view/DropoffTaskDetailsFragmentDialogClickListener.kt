/*
 * Routes a dialog button click to the fragment's positive, negative or neutral handler, chosen by
 * classId, and forwards dialog and which unchanged.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.content.DialogInterface

/**
 * Wrapper for OnClickListener, with a classId
 */
class DropoffTaskDetailsFragmentDialogClickListener(private val fragment: DropoffTaskDetailsFragment, private val classId: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(classId) {
            0 -> fragment.onDialogPositiveClick(dialog, which)
            // Every value other than 0 and 1 reaches the neutral handler.
            1 -> fragment.onDialogNegativeClick(dialog, which)
            else -> fragment.onDialogNeutralClick(dialog, which)
        }
    }
}
