/*
 * Builds the help screen's navigation directions. Each factory wraps one action id in
 * ActionOnlyNavDirections, so no arguments are passed.
 */
package com.garvotia.driver.neon.account.screens.help

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class HelpFragmentDirections private constructor() {
    companion object {
        fun actionPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_payment)

        fun actionReportDiscrimination(): NavDirections =
            ActionOnlyNavDirections(R.id.action_report_discrimination)
    }
}
