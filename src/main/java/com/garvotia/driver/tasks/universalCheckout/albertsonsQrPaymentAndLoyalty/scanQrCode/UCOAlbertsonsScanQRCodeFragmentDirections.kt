/*
 * Exposes the one navigation action of this screen, to the remaining-items screen, as
 * NavDirections.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

/**
 * The private constructor prevents instances, so the action is reached only through the companion.
 */
class UCOAlbertsonsScanQRCodeFragmentDirections private constructor() {
  companion object {
    fun actionUcoScanRemainingItems(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uco_scan_remaining_items)
  }
}
