/*
 * Navigation directions for this screen, built only through the companion; the one action to the
 * hand-scanner step carries no arguments.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class UCOAlbertsonsEducationScan1ItemFragmentDirections private constructor() {
    companion object {
        fun actionUcoUseHandScanner(): NavDirections = ActionOnlyNavDirections(R.id.action_uco_use_hand_scanner)
    }
}
