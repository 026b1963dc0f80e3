/*
 * Supplies NavDirections for the personal info screen. The first ten factories forward to
 * AccountsTabGraphDirections with the same arguments. The last eight wrap one R.id action in
 * ActionOnlyNavDirections, which carries an empty argument bundle. Callers pass the result to a
 * NavController's navigate. Whether an action id resolves there depends on the current destination
 * in the graph.
 */
package com.garvotia.driver.neon.account.personalinfo.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor makes the companion object the only entry point, and the class holds no
 * state.
 */
class PersonalInfoFragmentDirections private constructor() {
    companion object {
        /**
         * Title and url are forwarded unchanged and in the same order, so swapping them here would
         * swap them at the destination.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

        fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

        /**
         * Each action-only direction sends no arguments, so its destination cannot rely on
         * required arguments.
         */
        fun actionEditPhoto(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_photo)

        fun actionEditHomeAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_home_address)

        fun actionEditPhone(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_phone)

        fun actionBankAndCardInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_bank_and_card_info)

        fun actionOpenProofOfHealthInsurance(): NavDirections = ActionOnlyNavDirections(R.id.action_open_proof_of_health_insurance)

        fun actionChosenName(): NavDirections = ActionOnlyNavDirections(R.id.action_chosen_name)

        fun actionEditBankInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_bank_info)

        fun actionToPersonalInfoV2(): NavDirections = ActionOnlyNavDirections(R.id.action_to_personal_info_v2)
    }
}
