/*
 * Builds the navigation directions for the debug sub-fragment's actions. Each factory wraps one
 * action id from R in ActionOnlyNavDirections, which carries that id and no arguments, so the
 * result can be handed to a NavController to navigate.
 */
package com.garvotia.driver.neon.account.screens.debug.snp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

/**
 * The private constructor means no instance is ever made, so callers can only reach the companion
 * factories.
 */
class SNPDebugSubFragmentDirections private constructor() {
  companion object {
    /**
     * Each call creates a new directions object for the same fixed action id.
     */
    fun actionBarcodeScannerDemo(): NavDirections = ActionOnlyNavDirections(R.id.action_barcode_scanner_demo)

    fun actionShowUcoCreditCardPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_show_uco_credit_card_payment)

    fun actionShowUcoUploadReceipt(): NavDirections = ActionOnlyNavDirections(R.id.action_show_uco_upload_receipt)

    fun actionShowUcoTaxExempt(): NavDirections = ActionOnlyNavDirections(R.id.action_show_uco_tax_exempt)

    fun actionShowUcoAlbertsonsEducationScan1Item(): NavDirections = ActionOnlyNavDirections(R.id.action_show_uco_albertsons_education_scan_1_item)

    fun actionUcoInstructionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_uco_instructions_fragment)

    fun actionShowUcoAlbertsonsScanQrCode(): NavDirections = ActionOnlyNavDirections(R.id.action_show_uco_albertsons_scan_qr_code)

    fun actionUcoCheckoutMethodFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_uco_checkout_method_fragment)

    fun actionUcoLoyaltyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_uco_loyalty_fragment)
  }
}
