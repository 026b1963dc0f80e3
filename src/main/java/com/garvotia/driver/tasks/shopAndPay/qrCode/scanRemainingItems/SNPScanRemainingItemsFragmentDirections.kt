/*
 * Provides this screen's one outgoing navigation, an action with no arguments identified by
 * R.id.action_snp_upload_receipt.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class SNPScanRemainingItemsFragmentDirections private constructor() {
    companion object {
        fun actionSnpUploadReceipt(): NavDirections = ActionOnlyNavDirections(R.id.action_snp_upload_receipt)
    }
}
