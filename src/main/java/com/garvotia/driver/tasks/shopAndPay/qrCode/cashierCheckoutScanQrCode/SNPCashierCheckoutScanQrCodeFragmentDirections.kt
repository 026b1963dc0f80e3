/*
 * Offers the one argument-free navigation action from this screen. The private constructor leaves
 * the companion factory as the only entry point.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class SNPCashierCheckoutScanQrCodeFragmentDirections private constructor() {
    companion object {
        fun actionSnpFinishingCheckout(): NavDirections =
                ActionOnlyNavDirections(R.id.action_snp_finishing_checkout)
    }
}
