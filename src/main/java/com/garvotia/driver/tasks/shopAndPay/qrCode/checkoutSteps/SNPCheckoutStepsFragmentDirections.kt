package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

/**
 * Provides the navigation direction for the scan-1-item action. It carries no arguments, and the
 * private constructor leaves only the companion function.
 */
class SNPCheckoutStepsFragmentDirections private constructor() {
  companion object {
    fun actionSnpScan1Item(): NavDirections = ActionOnlyNavDirections(R.id.action_snp_scan_1_item)
  }
}
