/*
 * Exposes the one navigation action leaving this screen, to the loyalty number step, as a
 * NavDirections that carries only a resource id and no arguments.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class SNPPayWithCardInterstitialFragmentDirections private constructor() {
    companion object {
        fun actionSnpLoyaltyNumber(): NavDirections =
            ActionOnlyNavDirections(R.id.action_snp_loyalty_number)
    }
}
