/*
 * Exposes one argument-free navigation action, identified by
 * R.id.action_snp_self_checkout_scan_qr_code, through a class that cannot be instantiated.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class SNPScan1ItemFragmentDirections private constructor() {
    companion object {
        fun actionSnpSelfCheckoutScanQrCode(): NavDirections = ActionOnlyNavDirections(R.id.action_snp_self_checkout_scan_qr_code)
    }
}
