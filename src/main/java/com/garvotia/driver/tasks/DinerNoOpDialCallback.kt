/*
 * Dial callback whose onCall does nothing, used with the diner support-call dialog.
 */
package com.garvotia.driver.tasks

import com.garvotia.driver.helpers.DialogHelper

object DinerNoOpDialCallback : DialogHelper.DialCallback {

    override fun onCall() {
        // No-op
    }
}
