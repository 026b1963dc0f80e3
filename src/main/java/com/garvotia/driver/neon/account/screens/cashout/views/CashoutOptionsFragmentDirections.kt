/*
 * Exposes the navigation actions that leave the cashout options screen, for adding a debit card,
 * creating an account or editing bank info. Each returns an ActionOnlyNavDirections that holds
 * only an action id and no arguments.
 */
package com.garvotia.driver.neon.account.screens.cashout.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class CashoutOptionsFragmentDirections private constructor() {
  companion object {
    fun actionCashoutAddDebitCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashout_add_debit_card)

    fun actionCashoutCreateAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashout_create_account)

    fun actionEditBankInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_bank_info)
  }
}
