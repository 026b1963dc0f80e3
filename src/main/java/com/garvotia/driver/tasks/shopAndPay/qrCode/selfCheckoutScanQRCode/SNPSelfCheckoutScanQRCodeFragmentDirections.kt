/*
 * Offers one navigation action with no arguments, built from the action_snp_scan_remaining_items
 * id. The private constructor leaves the companion function as the only way in.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class SNPSelfCheckoutScanQRCodeFragmentDirections private constructor() {
  companion object {
    public fun actionSnpScanRemainingItems(): NavDirections =
        ActionOnlyNavDirections(R.id.action_snp_scan_remaining_items)
  }
}
