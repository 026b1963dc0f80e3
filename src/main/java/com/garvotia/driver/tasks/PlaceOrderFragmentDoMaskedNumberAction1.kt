/*
 * Dial callback that takes no action when onCall is invoked.
 */
package com.garvotia.driver.tasks

import com.garvotia.driver.helpers.DialogHelper

internal object PlaceOrderFragmentDoMaskedNumberAction1 : DialogHelper.DialCallback {
    override fun onCall() {
    }
}
