/*
 * Supplies a DialCallback whose onCall does nothing, for use with call-care dialogs.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems

import com.garvotia.driver.helpers.DialogHelper

internal object CallCareDialCallback : DialogHelper.DialCallback {
    override fun onCall() = Unit
}
