/*
 * Stateless dialog button handler that only dismisses the dialog it receives.
 */
package com.garvotia.driver.tasks

import android.content.DialogInterface

object DinerDismissClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
