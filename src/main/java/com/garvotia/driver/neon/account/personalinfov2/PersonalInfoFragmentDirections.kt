/*
 * Provides NavDirections factories for the personal-info destination and is never instantiated,
 * since it has only a private constructor and a companion. Actions local to this screen are built
 * as argument-free ActionOnlyNavDirections from the same ids the fragment navigates with.
 * Graph-wide actions and global navigations are delegated to AccountsTabGraphDirections.
 */
package com.garvotia.driver.neon.account.personalinfov2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

class PersonalInfoFragmentDirections private constructor() {
  companion object {
    /**
     * Delegating keeps the action id and arguments defined in one place for every destination in
     * the accounts tab graph.
     */
    fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    /**
     * ActionOnlyNavDirections carries only the action id, so these destinations receive no
     * arguments.
     */
    fun actionBankAndCardInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_bank_and_card_info)

    fun actionChosenName(): NavDirections = ActionOnlyNavDirections(R.id.action_chosen_name)

    fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionEditAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_address)

    fun actionEditBankInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_bank_info)

    fun actionEditPhone(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_phone)

    fun actionEditPhoto(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_photo)

    fun actionOpenProofOfHealthInsurance(): NavDirections = ActionOnlyNavDirections(R.id.action_open_proof_of_health_insurance)

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * The title and url are passed through unchanged to the graph-level web-view action.
     */
    fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

    fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    /**
     * This is the global web-view navigation, which also takes a title and url, unlike the other
     * global navigations here that take none.
     */
    fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
