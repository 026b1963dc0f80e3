/*
 * Dialog button handler that cancels rather than dismisses, so the dialog's cancel listener also
 * runs.
 */
package com.garvotia.driver.tasks

import android.content.DialogInterface

object SomethingElseCancelClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.cancel()
    }
}
